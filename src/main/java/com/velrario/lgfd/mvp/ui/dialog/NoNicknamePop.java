/*
 * Centre popup that shows the pop_no_nickname layout and only closes when its confirm text is
 * tapped. onCreate looks up that view and then attaches this popup as its click listener.
 */
package com.velrario.lgfd.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.velrario.lgfd.R;

/**
 * 无昵称提示弹窗
 */
public class NoNicknamePop extends CenterPopupView implements View.OnClickListener {


    Context mContext;

    TextView tv_confirm;

    public NoNicknamePop(Context context) {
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
        // Only the confirm view is registered, so no other id reaches this switch.
        switch (v.getId()) {
            case R.id.tv_confirm:
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_no_nickname;
    }
}
