/*
 * Shows a centred dialog with the credit earned and what the next day offers, both worked out from
 * the task's everyday list. Its only wired action, cancel, dismisses it.
 */
package com.velrario.lgfd.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.entity.EarnBeansTaskBean;

/**
 * 签到成功弹窗
 */

public class SignInSuccessPop extends CenterPopupView implements View.OnClickListener {
    TextView tv_getBeans, tv_tomorrowBeans, tv_laigeBean, tv_cancel;
    Context mContext;
    EarnBeansTaskBean earnBeansTaskBean;

    public SignInSuccessPop(@NonNull Context context, EarnBeansTaskBean earnBeansTaskBean) {
        super(context);
        this.mContext = context;
        this.earnBeansTaskBean = earnBeansTaskBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initEvent();
    }

    private void initView() {
        tv_getBeans = findViewById(R.id.tv_getBeans);
        tv_tomorrowBeans = findViewById(R.id.tv_tomorrowBeans);
        tv_laigeBean = findViewById(R.id.tv_laigeBean);
        tv_cancel = findViewById(R.id.tv_cancel);

        //获得x来格豆
        if (earnBeansTaskBean.getEveryday().size() > 0) {
            tv_getBeans.setText("获得" + earnBeansTaskBean.getEveryday().get(earnBeansTaskBean.getEveryday().size() - 1).getDays_credit() + "来格豆");
        } else {
            tv_getBeans.setText("获得10来格豆");
        }
        //明天神秘大礼包|x来格豆
        if (earnBeansTaskBean.getEveryday().size() > 6) {
            tv_laigeBean.setVisibility(GONE);
            tv_tomorrowBeans.setText("神秘大礼包");
        } else {
            tv_laigeBean.setVisibility(VISIBLE);
            tv_tomorrowBeans.setText("10");
        }
    }

    private void initEvent() {
        tv_cancel.setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_signin_success;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
