/*
 * List of the user's packages. AppointmentPresenter hands this type to its view on success. Each
 * entry holds an id and name, three int counters (typeSerialNumber, num, teacher_count) and two
 * time strings.
 */
package com.velrario.lgfd.mvp.model.entity;

import java.util.List;

public class UserPackageBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String prod_id;
        private String prod_name;
        /**
         * The int counters read 0 when unset, so a missing value cannot be told apart from a real
         * zero.
         */
        private int typeSerialNumber;
        private int num;
        private int teacher_count;
        private String insert_time;
        private String endTime;

        public String getProd_id() {
            return prod_id;
        }

        public String getProd_name() {
            return prod_name;
        }

        public int getTypeSerialNumber() {
            return typeSerialNumber;
        }

        public int getNum() {
            return num;
        }

        public int getTeacher_count() {
            return teacher_count;
        }

        public String getInsert_time() {
            return insert_time;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
