/*
 * Centered popup that shows the pop_after_class_evaluation layout and closes itself when its
 * confirm text is tapped, passing nothing back to the caller.
 */
package com.velrario.lgfd.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.velrario.lgfd.R;

/**
 * 课后评价弹窗
 */
public class AfterClassEvaluationPop extends CenterPopupView implements View.OnClickListener {
    TextView tv_confirm;//确定
    Context mContext;//上下文
    public AfterClassEvaluationPop(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views are looked up after super.onCreate so findViewById can search the layout from
        // getImplLayoutId, and initEvent needs tv_confirm found first.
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
        return R.layout.pop_after_class_evaluation;
    }
}
