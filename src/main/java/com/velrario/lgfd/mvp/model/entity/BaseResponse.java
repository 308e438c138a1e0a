/*
 * Wraps every CommonService reply: an int code, a message, the typed data payload and a Pagination
 * in paginated.
 */
package com.velrario.lgfd.mvp.model.entity;

public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;
    private Pagination paginated;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public Pagination getPaginated() {
        return paginated;
    }
}
