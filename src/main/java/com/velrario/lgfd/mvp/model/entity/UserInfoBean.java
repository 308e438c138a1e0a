/*
 * Profile snapshot that is Serializable, so it can be passed whole between components. Most fields
 * are read-only, but avatar and is_audition have setters, so those two can be updated locally
 * after the profile is loaded. Grade, subject, province and city are plain strings.
 */
package com.velrario.lgfd.mvp.model.entity;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
    private String nick_name;
    private String avatar;
    private String sex;
    private String birthday;
    private String grade;
    private String subject;
    private String provinces;
    private String city;
    private String mark;
    /**
     * is_buy is an int while is_audition is a String, so the two flags are checked differently:
     * one by number and one by text.
     */
    private int is_buy;
    private String is_audition;
    /**
     * Appointment counters are ints and default to 0 when unset.
     */
    private int appoint_countnum;
    private int total_appoint_num;

    public String getNick_name() {
        return nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGrade() {
        return grade;
    }

    public String getSubject() {
        return subject;
    }

    public String getProvinces() {
        return provinces;
    }

    public String getCity() {
        return city;
    }

    public String getMark() {
        return mark;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public String getIs_audition() {
        return is_audition;
    }

    public void setIs_audition(String is_audition) {
        this.is_audition = is_audition;
    }

    public int getAppoint_countnum() {
        return appoint_countnum;
    }

    public int getTotal_appoint_num() {
        return total_appoint_num;
    }
}
