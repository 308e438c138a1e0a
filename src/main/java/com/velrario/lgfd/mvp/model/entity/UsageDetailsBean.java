/*
 * Holds a list of usage records. Each record holds two strings, spp_type and app_time, exposed
 * through getters only, and the class carries no paging information.
 */
package com.velrario.lgfd.mvp.model.entity;

import java.util.List;

public class UsageDetailsBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String spp_type;
        private String app_time;

        public String getSpp_type() {
            return spp_type;
        }

        public String getApp_time() {
            return app_time;
        }
    }
}
