/*
 * Centre popup offering links to the user agreement and privacy policy plus accept and decline
 * buttons. The links open CommWebviewActivity with title and type extras and leave the popup open.
 * The buttons store the show_agreement flag in preferences and then dismiss. onDismiss invokes the
 * callback with null on every close, so the callback carries no choice; the choice lives only in
 * the stored flag.
 */
package com.velrario.lgfd.mvp.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.listener.OnCallBackListener;
import com.velrario.lgfd.mvp.ui.activity.CommWebviewActivity;
import com.velrario.lgfd.mvp.utils.SpUtils;

/**
 * 隐私政策弹窗
 */
public class PrivacyPolicyPop extends CenterPopupView implements View.OnClickListener {


    Context mContext;

    TextView tv_userAgreement, tv_privacyPolicy;

    Button btn_cancel, btn_confirm;

    //回调函数
    OnCallBackListener onCallBackListener;


    public PrivacyPolicyPop(Context context, OnCallBackListener onCallBackListener) {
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
        tv_userAgreement = findViewById(R.id.tv_userAgreement);
        tv_privacyPolicy = findViewById(R.id.tv_privacyPolicy);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_confirm = findViewById(R.id.btn_confirm);
    }

    private void initEvent() {
        tv_userAgreement.setOnClickListener(this);
        tv_privacyPolicy.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A fresh intent and bundle are built per click, so extras from one link never leak into
        // the next.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_userAgreement:
                // The two links differ only in their title and type extras; the url extra is left
                // empty in both.
                bundle.putString("url", "");
                bundle.putString("title", "用户协议");
                bundle.putString("type", "5");
                intent.putExtras(bundle);
                intent.setClass(mContext, CommWebviewActivity.class);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.tv_privacyPolicy:
                bundle.putString("url", "");
                bundle.putString("title", "隐私政策");
                bundle.putString("type", "6");
                intent.putExtras(bundle);
                intent.setClass(mContext, CommWebviewActivity.class);
                ArmsUtils.startActivity(intent);
                break;
            // Confirm stores the agreement, so the popup is not shown again; cancel leaves it to be
            // asked at the next start. Both dismiss.
            case R.id.btn_confirm:
                SpUtils.put(mContext, "show_agreement", false);
                dismiss();
                break;
            case R.id.btn_cancel:
                SpUtils.put(mContext, "show_agreement", true);
                dismiss();
                break;
        }
    }

    @Override
    protected void onDismiss() {
        // Runs on every dismissal, including those triggered by both buttons above, so the
        // listener must be non-null before the popup can close.
        onCallBackListener.callBack(null);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_privacy_policy;
    }
}
