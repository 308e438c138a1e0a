/*
 * Paging state: presenters copy page and pageSize into request parameters, and hasNextPage starts
 * false because the constructor sets only the other two.
 */
package com.velrario.lgfd.mvp.model.entity;

public class Pagination {
    public int page;
    public int pageSize;
    private boolean hasNextPage;

    public Pagination(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    public int getPage() {
        return page;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
