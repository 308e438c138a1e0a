/*
 * Shows a centred confirmation dialog from pop_get_free_package_success, with the confirm button
 * as its one action, which dismisses it. initView must run before initEvent, because the listener
 * is attached to the view that initView looks up.
 */
package com.velrario.lgfd.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.velrario.lgfd.R;

/**
 * 领取免费大礼包弹窗
 */

public class getFreePackageSuccessPop extends CenterPopupView implements View.OnClickListener {
    Context mContext;
    TextView tv_confirm;
    public getFreePackageSuccessPop(@NonNull Context context) {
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
        tv_confirm = findViewById(R.id.tv_confirm);
    }
    private void initEvent(){
        tv_confirm.setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_get_free_package_success;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                dismiss();
                break;
        }
    }
}
