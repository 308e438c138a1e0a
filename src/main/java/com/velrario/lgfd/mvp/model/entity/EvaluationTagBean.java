/*
 * A value and value_label pair; getEvaluationTag returns a list of these.
 */
package com.velrario.lgfd.mvp.model.entity;

public class EvaluationTagBean {
    private String value;
    private String value_label;

    public String getValue() {
        return value;
    }

    public String getValue_label() {
        return value_label;
    }
}
