/*
 * Holds the intro_desc text returned by getCompanyPofileDetail.
 */
package com.velrario.lgfd.mvp.model.entity;

public class CompanyProfileDetailBean {
    private String intro_desc;

    public String getIntro_desc() {
        return intro_desc;
    }
}
