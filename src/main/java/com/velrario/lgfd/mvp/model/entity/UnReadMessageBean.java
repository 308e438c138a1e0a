/*
 * Wraps a single unread count, which reads 0 until set.
 */
package com.velrario.lgfd.mvp.model.entity;

public class UnReadMessageBean {
    private int count;

    public int getCount() {
        return count;
    }
}
