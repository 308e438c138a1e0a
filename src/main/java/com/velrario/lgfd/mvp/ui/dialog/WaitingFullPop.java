/*
 * Shows a full-screen waiting layout from pop_waiting_full. onCreate calls init steps that bind no
 * views and register no listeners, so the popup only displays its layout.
 */
package com.velrario.lgfd.mvp.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.velrario.lgfd.R;

/**
 * 申请等待中全屏弹窗
 */

public class WaitingFullPop extends FullScreenPopupView implements View.OnClickListener {
    Context mContext;
    public WaitingFullPop(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initEvent();
    }

    private void initView(){
    }
    private void initEvent(){
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_waiting_full;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
