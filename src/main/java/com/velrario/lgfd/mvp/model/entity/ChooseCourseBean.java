/*
 * Decodes the getChooseCourseList reply. Each ListBean carries the knowledge ids, name and
 * is_level as strings and status as an int; since only status is a primitive, a missing status
 * reads as 0 rather than null.
 */
package com.velrario.lgfd.mvp.model.entity;

import java.util.List;

public class ChooseCourseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String knowledge_id;
        private String knowledge_name;
        private String knowledge_level_id;
        private String is_level;
        private int status;

        public String getKnowledge_id() {
            return knowledge_id;
        }

        public String getKnowledge_name() {
            return knowledge_name;
        }

        public String getKnowledge_level_id() {
            return knowledge_level_id;
        }

        public String getIs_level() {
            return is_level;
        }

        public int getStatus() {
            return status;
        }
    }
}
