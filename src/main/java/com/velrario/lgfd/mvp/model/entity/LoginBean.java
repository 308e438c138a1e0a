/*
 * Decodes the session data returned by the login calls: user_id, token, phone and is_set_pwd as
 * strings. It is Serializable with no declared serialVersionUID, so its serialized form is tied to
 * a computed id that changes when the fields change.
 */
package com.velrario.lgfd.mvp.model.entity;

import java.io.Serializable;

public class LoginBean implements Serializable {
    private String user_id;
    private String token;
    private String phone;
    private String is_set_pwd;

    public String getUser_id() {
        return user_id;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getIs_set_pwd() {
        return is_set_pwd;
    }
}
