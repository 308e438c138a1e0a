/*
 * Collects the old, new and confirmation passwords, checks them locally, and sends them as a
 * parameter map. A tap on the confirm view runs changePassword, which calls
 * mPresenter.changePassword only when every check passes. The contract callbacks close the loop:
 * changePasswordSuccess shows a toast and closes the screen, and changePasswordError does nothing
 * here.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.velrario.lgfd.di.component.DaggerChangePasswordComponent;
import com.velrario.lgfd.mvp.contract.ChangePasswordContract;
import com.velrario.lgfd.mvp.presenter.ChangePasswordPresenter;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.HashMap;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BaseRealActivity<ChangePasswordPresenter> implements ChangePasswordContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_oldPwd)
    EditText et_oldPwd;
    @BindView(R.id.et_newPwd)
    EditText et_newPwd;
    @BindView(R.id.et_confirmPwd)
    EditText et_confirmPwd;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChangePasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("修改密码");
    }

    /**
     * All three inputs are trimmed first, so surrounding spaces neither count toward length nor
     * get sent. The checks stop at the first failure with a toast, in this order: empty old
     * password, new password under 6 characters, then a mismatch.
     */
    private void changePassword() {
        String oldStr = et_oldPwd.getText().toString().trim();
        String newStr = et_newPwd.getText().toString().trim();
        String confirmStr = et_confirmPwd.getText().toString().trim();
        if (TextUtils.isEmpty(oldStr)) {
            ToastUtil.toast(this, "请输入原密码");
            return;
        }
        // For example, "abc12" has 5 characters and is rejected, and an all-space entry trims to
        // length 0 and is also rejected. Only the new password has a length rule; the old one only
        // has to be non-empty.
        if (newStr.length() < 6) {
            ToastUtil.toast(this, "密码不得小于6位");
            return;
        }
        // The comparison runs on the trimmed values, so "secret1 " and "secret1" count as equal.
        if (!newStr.equals(confirmStr)) {
            ToastUtil.toast(this, "两次输入的密码不一致");
            return;
        }
        // The map keys old_password and new_password are the names handed to the presenter for
        // this request.
        HashMap<String, Object> params = new HashMap<>();
        params.put("old_password", oldStr);
        params.put("new_password", newStr);
        mPresenter.changePassword(params);
    }

    @Override
    public void changePasswordSuccess(Object object) {
        ToastUtil.toast(this, "修改密码成功");
        killMyself();
    }

    /**
     * Nothing is reset here, so the fields keep their input and the user can submit again.
     */
    @Override
    public void changePasswordError() {

    }

    @OnClick({R.id.tv_confirm})
    void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            changePassword();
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
