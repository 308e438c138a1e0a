/*
 * Holds the server base address and two folders under external storage; both paths are built once,
 * when the class loads.
 */
package com.velrario.lgfd.mvp.model.api.service;

import android.os.Environment;

public class AppConstant {
    public static final String BASE_URL = "http://127.0.0.1:8080/";

    public static final String apkPath = Environment.getExternalStorageDirectory().getPath() + "/lgfd/apk/";

    public static final String pdfPath = Environment.getExternalStorageDirectory().getPath() + "/lgfd/pdf/";
}
