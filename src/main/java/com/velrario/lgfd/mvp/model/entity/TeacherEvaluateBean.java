/*
 * One page of evaluations of a teacher, paired with its Pagination. Each entry has an avatar, a
 * nickname, a phone, the text, a numeric score and an insert time.
 */
package com.velrario.lgfd.mvp.model.entity;

import java.util.List;

public class TeacherEvaluateBean {
    private List<ListBean> list;
    private Pagination paginated;

    public List<ListBean> getList() {
        return list;
    }

    public Pagination getPaginated() {
        return paginated;
    }

    public static class ListBean {
        private String avatar;
        private String nick_name;
        private String phone;
        private String evaluate;
        /**
         * The only numeric field. As a double it reads 0.0 when unset, not null.
         */
        private double comp_evaluate;
        private String insert_time;

        public String getAvatar() {
            return avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public double getComp_evaluate() {
            return comp_evaluate;
        }

        public String getInsert_time() {
            return insert_time;
        }
    }
}
