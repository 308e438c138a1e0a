/*
 * Saves a remote image to the device's gallery. donwloadImg enqueues an OkHttp request, and the
 * response is decoded to a Bitmap. saveToGallery writes the Bitmap through MediaStore, and
 * showResult posts a toast with the outcome to the main thread. The application context is used
 * throughout, so the pending request does not hold the caller's activity.
 */
package com.velrario.lgfd.mvp.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DonwloadSaveImg {

    /**
     * Downloads the image on OkHttp's thread, stores it as a JPEG in the gallery and toasts the
     * outcome on the main thread.
     */
    public static void donwloadImg(Context context, String url) {
        Context appContext = context.getApplicationContext();
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showResult(appContext, false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Bitmap bitmap = null;
                // Error responses skip decoding; a body that BitmapFactory can't decode also
                // leaves null and counts as a failure.
                if (response.isSuccessful()) {
                    bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                }
                // Closed once decoding is done, before the slower save.
                response.close();
                // The && short-circuits, so saveToGallery runs only with a decoded bitmap.
                showResult(appContext, bitmap != null && saveToGallery(appContext, bitmap));
            }
        });
    }

    private static boolean saveToGallery(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // The millisecond timestamp keeps the names of successive saves distinct.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "lgfd_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists only from Android 10 (Q); on older versions MediaStore chooses the
        // location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the provider refuses the row, which counts as a failure.
        if (uri == null) {
            return false;
        }
        try (OutputStream os = resolver.openOutputStream(uri)) {
            // Quality 100 is the highest JPEG quality; the result is compress's return value.
            return os != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        } catch (IOException e) {
            return false;
        }
    }

    private static void showResult(Context context, boolean success) {
        // This runs on OkHttp's thread, so the toast is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.toast(context, success ? "\u56fe\u7247\u5df2\u4fdd\u5b58\u5230\u76f8\u518c" : "\u4fdd\u5b58\u5931\u8d25");
            }
        });
    }
}
