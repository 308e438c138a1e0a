/*
 * Carries a parent position, a child position and a type between callers; the three ints are set
 * only by the constructor, as there are no setters.
 */
package com.velrario.lgfd.mvp.model.entity;

public class CallBackBean {
    private int parentPos;
    private int childPos;
    private int type;

    public CallBackBean(int parentPos, int childPos, int type) {
        this.parentPos = parentPos;
        this.childPos = childPos;
        this.type = type;
    }

    public int getParentPos() {
        return parentPos;
    }

    public int getChildPos() {
        return childPos;
    }

    public int getType() {
        return type;
    }
}
