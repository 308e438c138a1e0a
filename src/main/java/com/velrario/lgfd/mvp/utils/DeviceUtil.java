/*
 * Package and intent helpers: reading this app's version code, checking whether a package is
 * installed, and opening external apps through view intents. Each intent carries
 * FLAG_ACTIVITY_NEW_TASK, so a non-activity Context can start it.
 */
package com.velrario.lgfd.mvp.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class DeviceUtil {

    /**
     * This app's versionCode; 0 if the package can't be read.
     */
    public static int getVersionCode(Context context) {
        try {
            // If the package lookup fails, the result is 0, which any positive server version code
            // exceeds.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Opens this app's page in the installed app market.
     */
    public static void launchAppDetail(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // A device with nothing to handle the market scheme gets a toast instead of a crash.
            ToastUtil.toast(context, "\u672c\u673a\u672a\u5b89\u88c5\u5e94\u7528\u5e02\u573a");
        }
    }

    public static boolean checkApkExist(Context context, String packageName) {
        try {
            // Only whether the lookup succeeds matters; the returned ApplicationInfo is discarded.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens a QQ chat with the given QQ number.
     */
    public static void skipQQ(Context context, String qq) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If nothing handles this scheme, startActivity throws ActivityNotFoundException to the
        // caller.
        context.startActivity(intent);
    }
}
