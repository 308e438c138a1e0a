/*
 * Name and intro_desc text, decoded by both getDownloadCenter and getStudyGuide.
 */
package com.velrario.lgfd.mvp.model.entity;

public class DownloadCenterBean {
    private String name;
    private String intro_desc;

    public String getName() {
        return name;
    }

    public String getIntro_desc() {
        return intro_desc;
    }
}
