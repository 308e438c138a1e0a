/*
 * Decodes the getAccessBeansRecords response: a list of entries, each with a name, an int number
 * and a long time. It also has its own pagination object, separate from BaseResponse's paginated
 * field.
 */
package com.velrario.lgfd.mvp.model.entity;

import java.util.List;

public class AccessRecordsBean {
    private List<ListBean> list;
    private Pagination pagination;

    public List<ListBean> getList() {
        return list;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public static class ListBean {
        private String name;
        private int number;
        private long time;

        public String getName() {
            return name;
        }

        public int getNumber() {
            return number;
        }

        public long getTime() {
            return time;
        }
    }
}
