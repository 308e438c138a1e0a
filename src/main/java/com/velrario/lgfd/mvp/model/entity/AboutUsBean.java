/*
 * Carries the about-us text as a single content string.
 */
package com.velrario.lgfd.mvp.model.entity;

public class AboutUsBean {
    private String content;

    public String getContent() {
        return content;
    }
}
