/*
 * Centre popup showing four options from the pop_select_circle_type layout. All four options share
 * this click handler, and every one of them only dismisses the popup, so no selection reaches any
 * caller.
 */
package com.velrario.lgfd.mvp.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.velrario.lgfd.R;

/**
 * 选择类型弹窗
 */
public class SelectTravelsPop extends CenterPopupView implements View.OnClickListener {


    Context mContext;

    TextView tv_01, tv_02, tv_03, tv_04;


    public SelectTravelsPop(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initEvent();
    }

    private void initView() {
        tv_01 = findViewById(R.id.tv_01);
        tv_02 = findViewById(R.id.tv_02);
        tv_03 = findViewById(R.id.tv_03);
        tv_04 = findViewById(R.id.tv_04);
    }

    private void initEvent() {
        tv_01.setOnClickListener(this);
        tv_02.setOnClickListener(this);
        tv_03.setOnClickListener(this);
        tv_04.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Every case is identical, so which option was tapped has no effect beyond closing the
        // popup.
        switch (v.getId()) {
            case R.id.tv_01:
                dismiss();
                break;
            case R.id.tv_02:
                dismiss();
                break;
            case R.id.tv_03:
                dismiss();
                break;
            case R.id.tv_04:
                dismiss();
                break;

        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_select_circle_type;
    }
}
