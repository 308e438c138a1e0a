/*
 * Decodes getCustomerService: three contact entries, qq, wechat and phone, which share the
 * ItemBean shape of name plus desc. down_display is a primitive boolean and reads as false when
 * absent.
 */
package com.velrario.lgfd.mvp.model.entity;

public class CustomerServiceBean {
    private ItemBean qq;
    private ItemBean wechat;
    private ItemBean phone;
    private boolean down_display;

    public ItemBean getQq() {
        return qq;
    }

    public ItemBean getWechat() {
        return wechat;
    }

    public ItemBean getPhone() {
        return phone;
    }

    public boolean isDown_display() {
        return down_display;
    }

    public static class ItemBean {
        private String name;
        private String desc;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }
    }
}
