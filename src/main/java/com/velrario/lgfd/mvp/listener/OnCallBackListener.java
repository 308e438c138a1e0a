/*
 * A single-method callback that passes one untyped Object, so the receiver decides how to treat
 * it.
 */
package com.velrario.lgfd.mvp.listener;

public interface OnCallBackListener
{
    public void callBack(Object obj);
}
