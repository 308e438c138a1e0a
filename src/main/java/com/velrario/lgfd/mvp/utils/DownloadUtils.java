/*
 * Starts the system package installer on an APK saved under AppConstant.apkPath. It uses a
 * FileProvider content URI or a plain file URI, depending on the API level.
 */
package com.velrario.lgfd.mvp.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.velrario.lgfd.mvp.model.api.service.AppConstant;

import java.io.File;

public class DownloadUtils {

    /**
     * Opens the system installer on the APK saved as AppConstant.apkPath/apkName.
     */
    public static void launchOrInstallApp(Context context, String apkName) {
        File file = new File(AppConstant.apkPath, apkName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // From Android 7 (N) on, file URIs can't be passed to other apps, so a content URI for
        // this authority is used and the installer is granted read access. FileProvider throws
        // IllegalArgumentException if the file is outside its configured paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.velrario.lgfd.fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
