/*
 * Centered popup that downloads a course's teaching material when shown, displays progress, and
 * hands the saved file name to the caller. show starts download unless one is already running.
 * OkHttp streams the body on its own thread into a temporary file, which is renamed to the final
 * name at the end. Progress, failure and completion are all posted to a main-thread handler, which
 * updates the text, clears the downloading flag, toasts or calls back, and dismisses the popup.
 * download writes to tv_progress, which onCreate binds.
 */
package com.velrario.lgfd.mvp.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.listener.OnCallBackListener;
import com.velrario.lgfd.mvp.model.api.service.AppConstant;
import com.velrario.lgfd.mvp.model.entity.CourseDetailsBean;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载教材弹窗：把教材下载到 AppConstant.pdfPath，完成后回调保存的文件名
 */
public class DownloadTeachingMaterialPop extends CenterPopupView {
    Context mContext;
    CourseDetailsBean bean;
    OnCallBackListener onCallBackListener;
    TextView tv_progress;

    /**
     * Bound to the main looper, so view updates and the callback run on the UI thread whatever
     * thread OkHttp reports on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set on the main thread when a request is enqueued and cleared only inside main-thread posts,
     * so showing the popup again during a download does not start a second one.
     */
    private boolean downloading = false;

    public DownloadTeachingMaterialPop(@NonNull Context context, CourseDetailsBean bean, OnCallBackListener onCallBackListener) {
        super(context);
        this.mContext = context;
        this.bean = bean;
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_download_teaching_material;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_progress = findViewById(R.id.tv_progress);
    }

    /**
     * Every showing starts a download, unless one is still running.
     */
    @Override
    public BasePopupView show() {
        super.show();
        if (!downloading) {
            download();
        }
        return this;
    }

    /**
     * The same name ClassDetailsActivity looks for: appoint_id plus the material's extension.
     */
    private String getFileName() {
        // Matching is case-sensitive and needs the url to end exactly in the extension. For
        // example, appoint_id 42 with a url ending in .pptx gives 42.pptx. A url ending in .PDF,
        // or one with a query string after the extension, gives the empty name.
        String url = bean.getMaterial_url();
        if (url.endsWith(".pdf")) {
            return bean.getAppoint_id() + ".pdf";
        } else if (url.endsWith(".ppt")) {
            return bean.getAppoint_id() + ".ppt";
        } else if (url.endsWith(".pptx")) {
            return bean.getAppoint_id() + ".pptx";
        }
        // Empty means an unsupported format; download turns it into a failure toast.
        return "";
    }

    private void download() {
        final String fileName = getFileName();
        if (fileName.isEmpty()) {
            fail("暂不支持该教材格式");
            return;
        }
        File dir = new File(AppConstant.pdfPath);
        // If the directory can't be created, opening the temp file later throws IOException and
        // the download ends through fail.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        Request request;
        // OkHttp's builder throws IllegalArgumentException for a url it can't parse; that is
        // reported like any other download failure.
        try {
            request = new Request.Builder().url(bean.getMaterial_url()).build();
        } catch (IllegalArgumentException e) {
            fail("教材下载失败");
            return;
        }
        // Set only after every synchronous check has passed, so early failures leave the flag
        // false.
        downloading = true;
        tv_progress.setText("正在下载教材…");
        // enqueue returns at once; onFailure and onResponse run on OkHttp's worker thread.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail("教材下载失败");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    // The body is never read on this path, so the response is closed here.
                    response.close();
                    fail("教材下载失败");
                    return;
                }
                // Written under a temporary name first, so a broken download never looks like a
                // saved material.
                File tmp = new File(AppConstant.pdfPath, fileName + ".tmp");
                try (InputStream is = response.body().byteStream(); FileOutputStream fos = new FileOutputStream(tmp)) {
                    // contentLength is -1 when the server sends no length; showProgress then shows
                    // kilobytes instead of a percentage.
                    long total = response.body().contentLength();
                    long sum = 0;
                    byte[] buf = new byte[4096];
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // One UI post for each chunk of up to 4096 bytes.
                        showProgress(sum, total);
                    }
                } catch (IOException e) {
                    tmp.delete();
                    fail("教材下载失败");
                    return;
                }
                // The final name appears only after the rename; if the rename fails, the temp file
                // is removed and failure is reported.
                if (!tmp.renameTo(new File(AppConstant.pdfPath, fileName))) {
                    tmp.delete();
                    fail("教材下载失败");
                    return;
                }
                // Completion on the main thread: clear the flag, then call back with the name,
                // then dismiss.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        downloading = false;
                        onCallBackListener.callBack(fileName);
                        dismiss();
                    }
                });
            }
        });
    }

    private void showProgress(final long sum, final long total) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The product sum*100 is a long, so large files don't overflow. For example,
                // 512000 of 2048000 bytes gives 25%; with an unknown total, 512000 bytes shows
                // 500KB.
                if (total > 0) {
                    tv_progress.setText("正在下载教材… " + (int) (sum * 100 / total) + "%");
                } else {
                    tv_progress.setText("正在下载教材… " + sum / 1024 + "KB");
                }
            }
        });
    }

    /**
     * Every failure path, from either thread, ends here; the post clears the flag, toasts and
     * dismisses.
     */
    private void fail(final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                downloading = false;
                ToastUtil.toast(mContext, message);
                dismiss();
            }
        });
    }
}
