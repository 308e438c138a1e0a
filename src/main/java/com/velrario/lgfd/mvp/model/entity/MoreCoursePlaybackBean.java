/*
 * Holds one page of course playback entries, reusing the HomeBean item type, together with the
 * Pagination state for that page.
 */
package com.velrario.lgfd.mvp.model.entity;

import java.util.List;

public class MoreCoursePlaybackBean {
    private List<HomeBean.CoursePlaybackBean> list;
    private Pagination paginated;

    public List<HomeBean.CoursePlaybackBean> getList() {
        return list;
    }

    public Pagination getPaginated() {
        return paginated;
    }
}
