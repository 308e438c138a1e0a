/*
 * Screen where an account without a password sets one; LoginActivity opens it when the login
 * response marks the password as unset. The confirm tap validates the two fields locally and sends
 * the password to the presenter. setPasswordSuccess stores the new login data and token, then asks
 * for the user profile. getUserInformationSuccess completes login the same way LoginActivity does:
 * it sets login_state, stores the profile, opens MainActivity, posts refresh_user_info and closes.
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
import com.velrario.lgfd.di.component.DaggerSetPasswordComponent;
import com.velrario.lgfd.mvp.contract.SetPasswordContract;
import com.velrario.lgfd.mvp.model.entity.LoginBean;
import com.velrario.lgfd.mvp.model.entity.UserInfoBean;
import com.velrario.lgfd.mvp.presenter.SetPasswordPresenter;
import com.velrario.lgfd.mvp.utils.SpUtils;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

/**
 * 设置密码（一键登录的新账号）
 */
public class SetPasswordActivity extends BaseRealActivity<SetPasswordPresenter> implements SetPasswordContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_confirmPwd)
    EditText et_confirmPwd;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSetPasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_set_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("设置密码");
    }

    private void setPassword() {
        String pwdStr = et_pwd.getText().toString().trim();
        String confirmStr = et_confirmPwd.getText().toString().trim();
        // Length is counted after trimming, so "12345 " becomes five characters and is rejected;
        // leading and trailing spaces never reach the presenter.
        if (pwdStr.length() < 6) {
            ToastUtil.toast(this, "密码不得小于6位");
            return;
        }
        // The two trimmed strings must match exactly, so a difference in letter case counts as a
        // mismatch.
        if (!pwdStr.equals(confirmStr)) {
            ToastUtil.toast(this, "两次输入的密码不一致");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The password travels under the key "password"; the confirmation value is only checked
        // here and is not sent.
        params.put("password", pwdStr);
        mPresenter.setPassword(params);
    }

    @Override
    public void setPasswordSuccess(LoginBean loginBean) {
        // The returned bean overwrites the one stored at login, so the stored token and user id
        // are those from this response.
        SpUtils.putObject(this, "login_bean", loginBean);
        SpUtils.put(this, "user_id", loginBean.getUser_id());
        SpUtils.put(this, "access_token", loginBean.getToken());
        mPresenter.getUserInformation();
    }

    @Override
    public void setPasswordError() {

    }

    @Override
    public void getUserInformationSuccess(UserInfoBean userBean) {
        // Until this runs, the user is not marked as logged in, even though a token is already
        // stored.
        SpUtils.put(this, "login_state", true);
        SpUtils.putObject(this, "user_bean", userBean);
        ArmsUtils.startActivity(MainActivity.class);
        EventBus.getDefault().post("", "refresh_user_info");
        killMyself();
    }

    @Override
    public void getUserInformationError() {

    }

    @OnClick({R.id.tv_confirm})
    void onClick(View view) {
        // Only the confirm view is bound to this handler, so this check always matches when the
        // binding calls it.
        if (view.getId() == R.id.tv_confirm) {
            setPassword();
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
