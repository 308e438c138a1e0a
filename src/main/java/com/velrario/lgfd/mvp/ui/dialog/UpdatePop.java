/*
 * Shows a centred upgrade dialog with the new version name and description taken from the update
 * bean. The update button opens the app's detail page through DeviceUtil, and cancel dismisses the
 * dialog. When forces is "1", cancel is hidden, leaving only update. The class also holds a
 * download path: an OkHttp call fetches the bean's URL, and writeFile streams the body into a
 * timestamped file under AppConstant.apkPath on a background thread. It posts percentages through
 * the handler to the progress bar, then hands the file name to the callback.
 */
package com.velrario.lgfd.mvp.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.listener.OnCallBackListener;
import com.velrario.lgfd.mvp.model.api.service.AppConstant;
import com.velrario.lgfd.mvp.model.entity.CheckUpdatesBean;
import com.velrario.lgfd.mvp.utils.DeviceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * app升级对话框
 */

public class UpdatePop extends CenterPopupView implements View.OnClickListener {
    Context mContext;
    CheckUpdatesBean bean;
    OnCallBackListener onCallBackListener;
    /**
     * Set in initView, so it holds a real file name only after onCreate has run.
     */
    private String apkName = "";
    TextView tv_versionName,tv_updateDesc,tv_update,tv_cancel;
    ProgressBar progressBar;

    public UpdatePop(@NonNull Context context, CheckUpdatesBean bean, OnCallBackListener onCallBackListener) {
        super(context);
        this.mContext = context;
        this.bean = bean;
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initEvent();
    }

    private void initView(){
        // 给新下载的 APK 设置一个名称
        apkName = "test_" + System.currentTimeMillis() + ".apk";
        tv_versionName = findViewById(R.id.tv_versionName);
        tv_updateDesc = findViewById(R.id.tv_updateDesc);
        tv_update = findViewById(R.id.tv_update);
        tv_cancel = findViewById(R.id.tv_cancel);
        progressBar = findViewById(R.id.progressBar);

        tv_versionName.setText("V " +bean.getVersionName());
        tv_updateDesc.setText(bean.getDescription());

        //是否强制升级
        if ("1".equals(bean.getForces())) {
            tv_cancel.setVisibility(GONE);
        } else {
            tv_cancel.setVisibility(VISIBLE);
        }
    }
    private void initEvent(){
        tv_update.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_update;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_update:
                DeviceUtil.launchAppDetail(mContext);
                break;
        }
    }

    private void downlaod() {
        // mkdirs also creates any missing parent folders, so the output file can be opened inside
        // that folder later.
        File file = new File(AppConstant.apkPath);
        if(!file.exists()){
            file.mkdirs();
        }
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(bean.getUrl())
                .build();
        // enqueue runs the request asynchronously, so both callbacks arrive on an OkHttp
        // background thread. A response that is not successful is not written to disk.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("myTag","下载失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()){
                    writeFile(response);
                }
            }
        });
    }

    private void writeFile(Response response) {
        InputStream is = null; // 输入流
        byte[] buf = new byte[1024]; // 缓存
        int len = 0; // 每次下载长度
        FileOutputStream fos = null; // 输出流
        is = response.body().byteStream(); // 获取下载输入流
        File file = new File(AppConstant.apkPath, apkName);
        try {
            fos = new FileOutputStream(file); // 输出流
            long sum = 0; // 总共读取长度
            long total = response.body().contentLength(); // 文件总长度
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                Message message = handler.obtainMessage(1);
                float sumF = sum * 1.0f;
                float totalF = total * 1.0f;
                // The division is done in float so it does not truncate to zero before scaling;
                // 512 of 2048 bytes gives 25.
                message.arg1 = (int) (sumF / totalF * 100);
                // The loop runs off the main thread, so progress is posted through the handler
                // instead of touching the bar directly.
                handler.sendMessage(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // This runs after the streams are closed and passes only the file name, not the folder.
        onCallBackListener.callBack(apkName);
    }

    /**
     * The no-argument constructor ties this handler to the Looper of the thread that builds the
     * dialog, so setProgress runs there. Message code 1 means progress, with the percentage in
     * arg1.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                progressBar.setProgress(msg.arg1);
            }
        }
    };
}
