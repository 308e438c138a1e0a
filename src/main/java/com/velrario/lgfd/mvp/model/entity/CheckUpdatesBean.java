/*
 * Decodes the checkUpdates reply: a numeric versionCode plus versionName, description, url and
 * forces. forces is a String rather than a boolean, so callers compare its text.
 */
package com.velrario.lgfd.mvp.model.entity;

public class CheckUpdatesBean {
    private int versionCode;
    private String versionName;
    private String description;
    private String forces;
    private String url;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDescription() {
        return description;
    }

    public String getForces() {
        return forces;
    }

    public String getUrl() {
        return url;
    }
}
