/*
 * Centre popup for entering a redeem code or switching to another app. Confirm trims the input
 * and, when it is non-empty, hands it to the callback listener and then dismisses. Cancel only
 * dismisses. The third view launches another app's launcher activity through an explicit component
 * in a new task, and shows a toast if that activity is not found. The listener must be non-null by
 * the time a code is confirmed.
 */
package com.velrario.lgfd.mvp.ui.dialog;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.listener.OnCallBackListener;
import com.velrario.lgfd.mvp.utils.ToastUtil;

/**
 * 兑换码弹窗
 */
public class OfficialAccountPop extends CenterPopupView implements View.OnClickListener {


    Context mContext;

    EditText et_code;
    TextView tv_confirm, tv_goWhchat, tv_cancel;


    //回调函数
    OnCallBackListener onCallBackListener;


    public OfficialAccountPop(Context context, OnCallBackListener onCallBackListener) {
        super(context);
        this.mContext = context;
        this.onCallBackListener = onCallBackListener;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initEvent();
    }

    private void initView() {
        et_code = findViewById(R.id.et_code);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_goWhchat = findViewById(R.id.tv_goWhchat);
        tv_cancel = findViewById(R.id.tv_cancel);
    }

    private void initEvent() {
        tv_confirm.setOnClickListener(this);
        tv_goWhchat.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                String code = et_code.getText().toString().trim();
                // Whitespace-only input trims to empty and is rejected with a toast, which leaves
                // the popup open.
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.toast(mContext, "请输入兑换码");
                    return;
                }
                // The listener receives the trimmed code before the popup closes.
                onCallBackListener.callBack(code);
                dismiss();

                break;
            case R.id.tv_goWhchat:
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    // An explicit package and activity name target one specific app, so no chooser
                    // is involved.
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // The new-task flag lets the activity start outside the current task stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    ArmsUtils.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtil.toast(mContext, "本机未安装微信应用");
                }
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_official_account;
    }
}
