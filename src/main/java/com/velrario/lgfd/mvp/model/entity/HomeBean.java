/*
 * Decodes getHomeInfo's payload into seven sections: shuffling entries, course playbacks, a
 * curriculum, experience pictures, criteria, teachers and intro entries. Each section is a list
 * except curriculum, a single object that splits subjects into primary and junior lists. Nested
 * beans hold only strings and lists, so any missing key reads as null, and callers need null
 * checks before iterating.
 */
package com.velrario.lgfd.mvp.model.entity;

import java.util.List;

public class HomeBean {
    private List<ShufflingBean> shuffling;
    private List<CoursePlaybackBean> course_play_back;
    private CurriculumBean curriculum;
    private List<ExperienceBean> experience;
    private List<CriteriaBean> criteria;
    private List<TeacherBean> teacher;
    private List<IntroBeanXX> intro;

    public List<ShufflingBean> getShuffling() {
        return shuffling;
    }

    public List<CoursePlaybackBean> getCourse_play_back() {
        return course_play_back;
    }

    public CurriculumBean getCurriculum() {
        return curriculum;
    }

    public List<ExperienceBean> getExperience() {
        return experience;
    }

    public List<CriteriaBean> getCriteria() {
        return criteria;
    }

    public List<TeacherBean> getTeacher() {
        return teacher;
    }

    public List<IntroBeanXX> getIntro() {
        return intro;
    }

    /**
     * notic_id pairs each picture with an id, kept as a string like every id in this bean.
     */
    public static class ShufflingBean {
        private String notic_id;
        private String pic;

        public String getNotic_id() {
            return notic_id;
        }

        public String getPic() {
            return pic;
        }
    }

    /**
     * A playback entry whose live_url elements are CourseDetailsBean.LiveUrlBean. Unlike
     * CourseDetailsBean, which has exp_date, this carries exp_timestamp, also a String, so any
     * time parsing is left to callers.
     */
    public static class CoursePlaybackBean {
        private String appoint_id;
        private String pic;
        private String nick_name;
        private String gradename;
        private String subjectname;
        private String knowledge_name;
        private String exp_timestamp;
        private List<CourseDetailsBean.LiveUrlBean> live_url;

        public String getAppoint_id() {
            return appoint_id;
        }

        public String getPic() {
            return pic;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getGradename() {
            return gradename;
        }

        public String getSubjectname() {
            return subjectname;
        }

        public String getKnowledge_name() {
            return knowledge_name;
        }

        public String getExp_timestamp() {
            return exp_timestamp;
        }

        public List<CourseDetailsBean.LiveUrlBean> getLive_url() {
            return live_url;
        }
    }

    /**
     * primary and junior use the same PrimaryBean element type, so code that reads one list reads
     * the other unchanged.
     */
    public static class CurriculumBean {
        private List<PrimaryBean> primary;
        private List<PrimaryBean> junior;

        public List<PrimaryBean> getPrimary() {
            return primary;
        }

        public List<PrimaryBean> getJunior() {
            return junior;
        }

        /**
         * One subject with its intro list; this intro is a List<IntroBean>, distinct from
         * HomeBean's top-level intro of IntroBeanXX.
         */
        public static class PrimaryBean {
            private String subjectname;
            private List<IntroBean> intro;

            public String getSubjectname() {
                return subjectname;
            }

            public List<IntroBean> getIntro() {
                return intro;
            }

            /**
             * Inside IntroBean, the field intro is a plain String, the third different type
             * carried under the key intro in this file; level and score_range are text too.
             */
            public static class IntroBean {
                private String level;
                private String score_range;
                private String intro;

                public String getLevel() {
                    return level;
                }

                public String getScore_range() {
                    return score_range;
                }

                public String getIntro() {
                    return intro;
                }
            }
        }
    }

    /**
     * Each experience entry holds a single pic string.
     */
    public static class ExperienceBean {
        private String pic;

        public String getPic() {
            return pic;
        }
    }

    /**
     * Each criteria entry pairs a name with a pic.
     */
    public static class CriteriaBean {
        private String name;
        private String pic;

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }
    }

    /**
     * A teacher entry whose fields are all strings, so tags arrives as one unparsed string.
     */
    public static class TeacherBean {
        private String teacher_id;
        private String pic;
        private String nick_name;
        private String title;
        private String subjectname;
        private String tags;
        private String introduce_cn;

        public String getTeacher_id() {
            return teacher_id;
        }

        public String getPic() {
            return pic;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getTitle() {
            return title;
        }

        public String getSubjectname() {
            return subjectname;
        }

        public String getTags() {
            return tags;
        }

        public String getIntroduce_cn() {
            return introduce_cn;
        }
    }

    /**
     * Top-level intro entry with id, name and pic; a separate type from
     * CurriculumBean.PrimaryBean.IntroBean, which has other fields.
     */
    public static class IntroBeanXX {
        private String id;
        private String name;
        private String pic;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }
    }
}
