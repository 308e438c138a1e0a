/*
 * Two-level lookup trees: provinces each hold their cities, and grades each hold their subjects.
 * Every class here implements Serializable, so a whole tree can be passed on through
 * serialization. ProvinceBean and CityBean override toString to return their display name.
 */
package com.velrario.lgfd.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PlacesAndDisciplineBean implements Serializable {
    private List<ProvinceBean> province;
    private List<GradeBean> grade;

    public List<ProvinceBean> getProvince() {
        return province;
    }

    public List<GradeBean> getGrade() {
        return grade;
    }

    public static class ProvinceBean implements Serializable {
        private String id;
        private String cname;
        private List<CityBean> city;

        public String getId() {
            return id;
        }

        public String getCname() {
            return cname;
        }

        public List<CityBean> getCity() {
            return city;
        }

        /** The name that a picker's wheel shows. */
        @Override
        public String toString() {
            return cname;
        }

        public static class CityBean implements Serializable {
            private String id;
            private String cname;

            public String getId() {
                return id;
            }

            public String getCname() {
                return cname;
            }

            /**
             * Returns cname for the same reason ProvinceBean does, so a list or picker that shows
             * this object displays the city name.
             */
            @Override
            public String toString() {
                return cname;
            }
        }
    }

    /**
     * Grades carry their subjects. Unlike provinces and cities, GradeBean has no toString
     * override, so showing a GradeBean directly prints the default Object form, not gradename.
     */
    public static class GradeBean implements Serializable {
        private String id;
        private String gradename;
        private List<SubjectBean> subject;

        public String getId() {
            return id;
        }

        public String getGradename() {
            return gradename;
        }

        public List<SubjectBean> getSubject() {
            return subject;
        }

        /**
         * Subjects are keyed by sid rather than id, unlike the other three levels.
         */
        public static class SubjectBean implements Serializable {
            private String sid;
            private String subjectname;

            public String getSid() {
                return sid;
            }

            public String getSubjectname() {
                return subjectname;
            }
        }
    }
}
