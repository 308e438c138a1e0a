// Plain stand-in for the carrier's one-tap sign-in service: it hands back a token naming the device's number.
package com.onekey;

import android.content.Context;

public class OneKeyLogin {

    /**
     * The number of the device's SIM card; tests may change it.
     */
    public static String simNumber = "13900000000";

    public interface Callback {
        void onToken(String token);
    }

    public static void getToken(Context context, Callback callback) {
        callback.onToken("onekey-" + simNumber);
    }
}
