/*
 * Full profile of one teacher. It combines scalar profile fields with three lists: evaluations,
 * course playbacks, and appointment time entries. Each AppointTimeListBean holds a data string, an
 * int state and its own list of ExpBean slots. ExpBean is the only mutable type here, through its
 * selected flag, so a screen can mark chosen slots without altering the values that came with the
 * response.
 */
package com.velrario.lgfd.mvp.model.entity;

import java.util.List;

public class TeacherDetailsBean {
    private String teacher_id;
    private String pic;
    private String nick_name;
    private String title;
    private String subjectname;
    /**
     * tags is a single String, not a list, so any splitting into separate tags is the caller's
     * job.
     */
    private String tags;
    private String introduce_cn;
    private String introduce_sys;
    private String cert_img;
    private List<EvaluateListBean> evaluate_list;
    /**
     * Entries pair a display name and thumbnail with a url string that the playback side opens.
     */
    private List<CoursePlaybackListBean> course_playback;
    private List<AppointTimeListBean> appoint_time_list;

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

    public String getIntroduce_sys() {
        return introduce_sys;
    }

    public String getCert_img() {
        return cert_img;
    }

    public List<EvaluateListBean> getEvaluate_list() {
        return evaluate_list;
    }

    public List<CoursePlaybackListBean> getCourse_playback() {
        return course_playback;
    }

    public List<AppointTimeListBean> getAppoint_time_list() {
        return appoint_time_list;
    }

    public static class EvaluateListBean {
        private String evaluate;
        private String eval_num;

        public String getEvaluate() {
            return evaluate;
        }

        public String getEval_num() {
            return eval_num;
        }
    }

    public static class CoursePlaybackListBean {
        private String name;
        private String thumb_img;
        private String url;

        public String getName() {
            return name;
        }

        public String getThumb_img() {
            return thumb_img;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class AppointTimeListBean {
        private String data;
        /**
         * An int, so it reads 0 when never set, never null.
         */
        private int lessonAboutState;
        private List<ExpBean> exp;

        public String getData() {
            return data;
        }

        public int getLessonAboutState() {
            return lessonAboutState;
        }

        public List<ExpBean> getExp() {
            return exp;
        }

        /**
         * One time slot. Four fields come from the four-argument constructor or from field
         * population; date_time and selected do not.
         */
        public static class ExpBean {
            private String time_id;
            private String value_label;
            private String time_status;
            private String time_stamp;
            private String date_time;
            /**
             * Client-side flag that no constructor sets. It starts false and changes only through
             * setSelected.
             */
            private boolean selected;

            /**
             * No-argument constructor: every String field starts null and selected starts false.
             */
            public ExpBean() {
            }

            /**
             * Builds a slot from four values. date_time stays null and selected stays false, so
             * getDate_time on a slot built this way returns null.
             */
            public ExpBean(String time_id, String value_label, String time_status, String time_stamp) {
                this.time_id = time_id;
                this.value_label = value_label;
                this.time_status = time_status;
                this.time_stamp = time_stamp;
            }

            public String getTime_id() {
                return time_id;
            }

            public String getValue_label() {
                return value_label;
            }

            public String getTime_status() {
                return time_status;
            }

            public String getTime_stamp() {
                return time_stamp;
            }

            public String getDate_time() {
                return date_time;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
