/*
 * Centered popup that shows the layout pop_exchang_rule. onCreate registers this popup as the
 * close view's click listener, and tapping that view dismisses the popup.
 */
package com.velrario.lgfd.mvp.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.velrario.lgfd.R;

/**
 * 兑换规则弹窗
 */
public class ExchangRulePop extends CenterPopupView implements View.OnClickListener {

    public ExchangRulePop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_close).setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_exchang_rule;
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
