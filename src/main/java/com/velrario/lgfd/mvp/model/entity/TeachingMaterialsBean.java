/*
 * List of knowledge-level entries, each with an id, a name and an is_level flag. is_level is a
 * String, not a boolean, so callers compare its text. Both teaching-material presenters use this
 * type for top-level and child requests.
 */
package com.velrario.lgfd.mvp.model.entity;

import java.util.List;

public class TeachingMaterialsBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String knowledge_level_id;
        private String knowledge_level_name;
        private String is_level;

        public String getKnowledge_level_id() {
            return knowledge_level_id;
        }

        public String getKnowledge_level_name() {
            return knowledge_level_name;
        }

        public String getIs_level() {
            return is_level;
        }
    }
}
