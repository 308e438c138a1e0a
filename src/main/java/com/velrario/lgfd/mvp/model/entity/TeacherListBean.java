/*
 * List of teacher summaries. Each entry holds id, picture, nickname, title, subject name and tags,
 * the same scalar fields TeacherDetailsBean starts with. The class has no Pagination field, so the
 * list is not paged.
 */
package com.velrario.lgfd.mvp.model.entity;

import java.util.List;

public class TeacherListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String teacher_id;
        private String pic;
        private String nick_name;
        private String title;
        private String subjectname;
        private String tags;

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
    }
}
