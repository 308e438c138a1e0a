/*
 * Decodes the earnBeansTask reply: credits, days and days_credit counters, boolean flags for
 * sign-in and several tasks, a shar_img string and the everyday list. Every int and boolean is
 * primitive, so a key the server omits reads as 0 or false, which cannot be told apart from a real
 * 0 or false.
 */
package com.velrario.lgfd.mvp.model.entity;

import java.util.List;

public class EarnBeansTaskBean {
    private int credits;
    private int days;
    private int days_credit;
    private boolean is_sign;
    private boolean setAvatar;
    private boolean setNickname;
    private boolean setWeixin;
    private boolean weixinShare;
    private boolean qqShare;
    private boolean comment;
    private String shar_img;
    private List<EverydayBean> everyday;

    public int getCredits() {
        return credits;
    }

    public int getDays() {
        return days;
    }

    public int getDays_credit() {
        return days_credit;
    }

    public boolean isIs_sign() {
        return is_sign;
    }

    public boolean isSetAvatar() {
        return setAvatar;
    }

    public boolean isSetNickname() {
        return setNickname;
    }

    public boolean isSetWeixin() {
        return setWeixin;
    }

    public boolean isWeixinShare() {
        return weixinShare;
    }

    public boolean isQqShare() {
        return qqShare;
    }

    public boolean isComment() {
        return comment;
    }

    public String getShar_img() {
        return shar_img;
    }

    public List<EverydayBean> getEveryday() {
        return everyday;
    }

    /**
     * Each element repeats the outer bean's days_credit key with its own int value.
     */
    public static class EverydayBean {
        private int days_credit;

        public int getDays_credit() {
            return days_credit;
        }
    }
}
