/*
 * Centre popup that shows the pop_please_contact_customer_service layout and closes when its
 * confirm text is tapped. onCreate looks up that view before attaching the click handler, whose
 * only effect is dismissal.
 */
package com.velrario.lgfd.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.velrario.lgfd.R;

/**
 * 请联系客服
 */
public class PleaseContactCustomerServicePop extends CenterPopupView implements View.OnClickListener {


    Context mContext;

    TextView tv_confirm;

    public PleaseContactCustomerServicePop(Context context) {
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
        tv_confirm = findViewById(R.id.tv_confirm);
    }

    private void initEvent() {
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_please_contact_customer_service;
    }
}
