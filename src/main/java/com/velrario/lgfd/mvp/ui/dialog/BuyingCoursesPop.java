/*
 * Centered popup built on pop_buying_courses whose only action, the confirm text, dismisses it
 * with no result passed back.
 */
package com.velrario.lgfd.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.velrario.lgfd.R;

/**
 * 购买课程资源成功弹窗
 */
public class BuyingCoursesPop extends CenterPopupView implements View.OnClickListener {
    TextView tv_confirm;//确定
    Context mContext;//上下文
    public BuyingCoursesPop(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initView must run before initEvent, because initEvent sets a listener on the view
        // initView finds; swapped, tv_confirm would still be null.
        initView();
        initEvent();
    }
    private void initView() {
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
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
        return R.layout.pop_buying_courses;
    }
}
