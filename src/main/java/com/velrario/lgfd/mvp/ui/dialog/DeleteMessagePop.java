/*
 * Centered confirmation popup that shows the given message text and offers cancel and confirm
 * buttons. Confirm calls the callback with null and then closes, while cancel closes without
 * calling it, so the caller acts only when the callback arrives.
 */
package com.velrario.lgfd.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.listener.OnCallBackListener;

/**
 * 删除消息弹窗
 */
public class DeleteMessagePop extends CenterPopupView implements View.OnClickListener {
    TextView tv_message;//消息
    TextView btn_cancel;//取消
    TextView btn_confirm;//确认
    Context mContext;//上下文
    String content;//内容
    OnCallBackListener onCallBackListener;

    public DeleteMessagePop(Context context, String content, OnCallBackListener onCallBackListener) {
        super(context);
        this.mContext = context;
        this.content = content;
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initEvent();
    }

    private void initView() {
        tv_message = (TextView) findViewById(R.id.tv_message);
        btn_cancel = (TextView) findViewById(R.id.btn_cancel);
        btn_confirm = (TextView) findViewById(R.id.btn_confirm);
        // The text is set once during onCreate, so changing content afterwards does not update a
        // popup that is already shown.
        tv_message.setText(content);
    }

    private void initEvent() {
        btn_cancel.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                // null is passed because the confirmation carries no data, so the listener must
                // not rely on its argument.
                onCallBackListener.callBack(null);
                dismiss();
                break;
        }
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_delete_message;
    }
}
