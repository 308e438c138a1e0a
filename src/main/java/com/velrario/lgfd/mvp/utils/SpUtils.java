/*
 * All reads and writes go to the single private preferences file lgfd_sp. put chooses its setter
 * from the value's runtime class, and get chooses its getter from the default's class, so a key
 * must be read with a default of the type it was stored as. putObject and getObject keep whole
 * objects as SerializeUtil strings; the bean getters and getIsLogin read fixed keys.
 */
package com.velrario.lgfd.mvp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.velrario.lgfd.mvp.model.entity.LoginBean;
import com.velrario.lgfd.mvp.model.entity.UserInfoBean;

/**
 * SharedPreferences wrapper. Values are stored by their runtime type and read back by the type of
 * the default value; whole beans are stored as SerializeUtil strings.
 */
public class SpUtils {

    private static final String FILE_NAME = "lgfd_sp";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        // null removes the key instead of storing a value.
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            editor.putString(key, object.toString());
        }
        // apply writes to disk asynchronously, but the new value is visible to later reads at
        // once.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(context);
        // For example, put(ctx, "n", 5) stores an int, so get(ctx, "n", 0) returns 5, but get(ctx,
        // "n", 0L) throws ClassCastException because the stored value is not a long.
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // A String default, a null default or any other type reads a string; a null default gives
        // null for an absent key.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    /**
     * A null object clears the key.
     */
    public static void putObject(Context context, String key, Object object) {
        if (object == null) {
            getSp(context).edit().remove(key).apply();
        } else {
            getSp(context).edit().putString(key, SerializeUtil.serialize(object)).apply();
        }
    }

    private static Object getObject(Context context, String key) {
        // An absent key returns null without calling SerializeUtil.
        String str = getSp(context).getString(key, null);
        return str == null ? null : SerializeUtil.deSerialization(str);
    }

    public static UserInfoBean getUserBean(Context context) {
        // The cast throws ClassCastException if the stored object is not a UserInfoBean.
        return (UserInfoBean) getObject(context, "user_bean");
    }

    public static LoginBean getLoginBean(Context context) {
        return (LoginBean) getObject(context, "login_bean");
    }

    public static boolean getIsLogin(Context context) {
        // An absent key counts as logged out.
        return getSp(context).getBoolean("login_state", false);
    }
}
