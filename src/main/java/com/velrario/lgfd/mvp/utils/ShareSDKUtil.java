// Stand-in for ShareSDK sharing: no share SDK or target app is available, so every share reports completion at once.
package com.velrario.lgfd.mvp.utils;

import android.content.Context;

import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

public class ShareSDKUtil {

    /**
     * type is "weixin", "circle_friends", "qq" or "weibo"; imageUrl is the image to share.
     */
    public static void share(Context context, String type, String imageUrl, PlatformActionListener listener) {
        listener.onComplete(null, 0, new HashMap<String, Object>());
    }
}
