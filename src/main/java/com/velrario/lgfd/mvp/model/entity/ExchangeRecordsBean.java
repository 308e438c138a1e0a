/*
 * One exchange record: int number and status plus a long create_time; getExchangeBeansRecords
 * returns a list of these.
 */
package com.velrario.lgfd.mvp.model.entity;

public class ExchangeRecordsBean {
    private int number;
    private int status;
    private long create_time;

    public int getNumber() {
        return number;
    }

    public int getStatus() {
        return status;
    }

    public long getCreate_time() {
        return create_time;
    }
}
