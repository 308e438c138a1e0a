/*
 * Centered popup that shows the layout pop_exchange_desc. onCreate registers this popup as the
 * close view's click listener, and tapping that view dismisses the popup.
 */
package com.velrario.lgfd.mvp.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.velrario.lgfd.R;

/**
 * 课豆兑换说明弹窗
 */
public class ExchangeDescPop extends CenterPopupView implements View.OnClickListener {

    public ExchangeDescPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_close).setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_exchange_desc;
    }

    @Override
    public void onClick(View v) {
        // Only the close view is registered, but the id check keeps other views from dismissing
        // the popup.
        if (v.getId() == R.id.tv_close) {
            dismiss();
        }
    }
}
