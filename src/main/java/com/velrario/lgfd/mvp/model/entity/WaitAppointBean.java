/*
 * List of appointment entries. Each entry pairs an appoint_id with a teacher's id, picture and
 * nickname, the grade, subject and knowledge names, and a date string and value label, all as
 * Strings.
 */
package com.velrario.lgfd.mvp.model.entity;

import java.util.List;

public class WaitAppointBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * This entry carries two ids, so a caller must choose between appoint_id and teacher_id
         * according to the request it builds.
         */
        private String appoint_id;
        private String teacher_id;
        private String pic;
        private String nick_name;
        private String gradename;
        private String subjectname;
        private String knowledge_name;
        private String exp_date;
        private String value_label;

        public String getAppoint_id() {
            return appoint_id;
        }

        public String getTeacher_id() {
            return teacher_id;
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

        public String getExp_date() {
            return exp_date;
        }

        public String getValue_label() {
            return value_label;
        }
    }
}
