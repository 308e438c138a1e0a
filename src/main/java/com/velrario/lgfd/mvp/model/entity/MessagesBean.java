/*
 * Decodes messages from getMessages. Each ListBean has string ids, type, title, text and status,
 * plus a long insert_time. status is the only field with a setter, so after decoding it is the one
 * value callers can change in place; every other field keeps what was received.
 */
package com.velrario.lgfd.mvp.model.entity;

import java.util.List;

public class MessagesBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String msg_id;
        private String msg_type;
        private String title;
        private String msg;
        private long insert_time;
        private String status;
        private String opera_id;

        public String getMsg_id() {
            return msg_id;
        }

        public String getMsg_type() {
            return msg_type;
        }

        public String getTitle() {
            return title;
        }

        public String getMsg() {
            return msg;
        }

        public long getInsert_time() {
            return insert_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getOpera_id() {
            return opera_id;
        }
    }
}
