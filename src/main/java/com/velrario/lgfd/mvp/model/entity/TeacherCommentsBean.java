/*
 * Response holder for a list of comment entries. Each entry carries a picture, a nickname, the
 * evaluation text, two material-name variants, an expiry date string, a value label and an insert
 * time. All of these are Strings exposed through getters only, so any date or number inside them
 * has to be parsed by the caller.
 */
package com.velrario.lgfd.mvp.model.entity;

import java.util.List;

public class TeacherCommentsBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String pic;
        private String nick_name;
        private String evaluate;
        /**
         * The material name comes in two variants, material_name_ch and material_name_en, so the
         * display side chooses which one to read.
         */
        private String material_name_ch;
        private String material_name_en;
        private String exp_date;
        private String value_label;
        private String insert_time;

        public String getPic() {
            return pic;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public String getMaterial_name_ch() {
            return material_name_ch;
        }

        public String getMaterial_name_en() {
            return material_name_en;
        }

        public String getExp_date() {
            return exp_date;
        }

        public String getValue_label() {
            return value_label;
        }

        public String getInsert_time() {
            return insert_time;
        }
    }
}
