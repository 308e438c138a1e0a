/*
 * Screen that collects a free-text complaint or suggestion and submits it through the injected
 * presenter. Dagger injects the presenter and initView supplies the layout id. A tap on the submit
 * view reads and trims the text, rejects empty input with a toast, and passes a one-entry map to
 * the presenter. When the presenter reports back through feedbackSuccess, the screen shows a
 * thank-you toast and closes itself.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velrario.lgfd.R;
import com.velrario.lgfd.app.base.BaseRealActivity;
import com.velrario.lgfd.di.component.DaggerFeedbackComponent;
import com.velrario.lgfd.mvp.contract.FeedbackContract;
import com.velrario.lgfd.mvp.presenter.FeedbackPresenter;
import com.velrario.lgfd.mvp.utils.StringUtil;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.HashMap;

/**
 * 投诉建议
 */
public class FeedbackActivity extends BaseRealActivity<FeedbackPresenter> implements FeedbackContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_content)
    EditText et_content;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view so that mPresenter
        // is injected; this must happen before any submit tap reaches mPresenter.
        DaggerFeedbackComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("投诉建议");
    }

    @Override
    public void feedbackSuccess() {
        ToastUtil.toast(this, "提交成功，感谢您的反馈");
        // feedbackSuccess is the only path in this class that finishes the screen, so if it is
        // never called the typed text stays on screen for another try.
        killMyself();
    }

    @OnClick({R.id.tv_submit})
    void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            // Trimming means input made only of spaces counts as empty and is rejected by the
            // check below.
            String content = et_content.getText().toString().trim();
            if (StringUtil.isEmpty(content)) {
                ToastUtil.toast(this, "请输入反馈内容");
                return;
            }
            // The presenter receives the trimmed text under the key "content" in a fresh map on
            // every valid tap.
            HashMap<String, Object> params = new HashMap<>();
            params.put("content", content);
            mPresenter.feedback(params);
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastUtil.toast(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
