/*
 * Decodes an announcement's detail; the list field holds a single ListBean with main_title and
 * content, not a collection.
 */
package com.velrario.lgfd.mvp.model.entity;

public class AnnounceMentDetailBean {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private String main_title;
        private String content;

        public String getMain_title() {
            return main_title;
        }

        public String getContent() {
            return content;
        }
    }
}
