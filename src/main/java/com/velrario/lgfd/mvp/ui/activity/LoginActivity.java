/*
 * Login screen offering phone-and-password sign-in and one-tap sign-in with the device number,
 * both gated on the agreement flag isAgree. Each path validates locally and then hands off to the
 * presenter. loginSuccess stores the returned login data and token with SpUtils, then either sends
 * an account without a password to SetPasswordActivity or asks the presenter for the user profile.
 * getUserInformationSuccess marks the user as logged in, stores the profile, opens MainActivity,
 * posts a refresh_user_info event and closes this screen. Taps on the clear, show-password,
 * agreement, register, forgot-password and document links all go through one onClick switch.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.onekey.OneKeyLogin;
import com.velrario.lgfd.R;
import com.velrario.lgfd.app.base.BaseRealActivity;
import com.velrario.lgfd.di.component.DaggerLoginComponent;
import com.velrario.lgfd.mvp.contract.LoginContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.LoginBean;
import com.velrario.lgfd.mvp.model.entity.UserInfoBean;
import com.velrario.lgfd.mvp.presenter.LoginPresenter;
import com.velrario.lgfd.mvp.utils.SpUtils;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

/**
 * description：登录
 */
public class LoginActivity extends BaseRealActivity<LoginPresenter> implements LoginContract.View {

  @BindView(R.id.et_phone)
  EditText et_phone;
  @BindView(R.id.et_pwd)
  EditText et_pwd;
  @BindView(R.id.img_deletePhone)
  ImageView img_deletePhone;
  @BindView(R.id.img_deletePwd)
  ImageView img_deletePwd;
  @BindView(R.id.img_displayPwd)
  ImageView img_displayPwd;
  @BindView(R.id.img_isAagre)
  ImageView img_isAagre;
  @BindView(R.id.ll_oneClickLogin)
  LinearLayout ll_oneClickLogin;

  /**
   * Starts false, so neither login path proceeds until the user taps the agreement icon once; each
   * later tap flips it.
   */
  private boolean isAgree = false;//是否同意协议
  /**
   * Drives the password visibility toggle: false means the text is masked and the eye icon is
   * dimmed to 0.4 alpha.
   */
  private boolean isDisplayPwd = false;//是否显示密码

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerLoginComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_login;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // The clear buttons start hidden; the text-change callbacks below show each one once its field
    // has at least one character.
    img_deletePhone.setVisibility(View.GONE);
    img_deletePwd.setVisibility(View.GONE);
    img_displayPwd.setAlpha(0.4f);
  }

  @OnTextChanged(R.id.et_phone)
  void onTextChangedPhone(CharSequence s) {
    // Runs on every edit, including setText("") from the clear button, which hides the button
    // again.
    img_deletePhone.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
  }

  @OnTextChanged(R.id.et_pwd)
  void onTextChangedPwd(CharSequence s) {
    img_deletePwd.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
  }

  /**
   * 账号密码登录
   */
  private void login() {
    String phoneStr = et_phone.getText().toString().trim();
    String pwdStr = et_pwd.getText().toString().trim();
    // Only the length is checked: any 11-character input passes, while 10 or 12 characters get the
    // toast and stop here.
    if (phoneStr.length() != 11) {
      ToastUtil.toast(this, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801");
      return;
    }
    // Checked after trimming, so a password made only of spaces counts as empty.
    if (TextUtils.isEmpty(pwdStr)) {
      ToastUtil.toast(this, "\u8bf7\u8f93\u5165\u5bc6\u7801");
      return;
    }
    // Agreement is checked last, so a user with a bad number and no agreement sees the number
    // message first.
    if (!isAgree) {
      ToastUtil.toast(this, "\u8bf7\u540c\u610f\u300a\u7528\u6237\u534f\u8bae\u300b\u300a\u9690\u79c1\u653f\u7b56\u300b");
      return;
    }
    mPresenter.login(phoneStr, pwdStr);
  }

  /**
   * 本机号码一键登录
   */
  private void oneClickLogin() {
    if (!isAgree) {
      ToastUtil.toast(this, "\u8bf7\u540c\u610f\u300a\u7528\u6237\u534f\u8bae\u300b\u300a\u9690\u79c1\u653f\u7b56\u300b");
      return;
    }
    // The presenter is called only from inside the callback, with the received token under the key
    // "token".
    OneKeyLogin.getToken(this, new OneKeyLogin.Callback() {
      @Override
      public void onToken(String token) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", token);
        mPresenter.oneClickLogin(params);
      }
    });
  }

  @Override
  public void loginSuccess(BaseResponse<LoginBean> resource) {
    // The bean, user_id and access_token are all stored before branching, so the token is already
    // saved whichever branch runs next.
    LoginBean loginBean = resource.getData();
    SpUtils.putObject(this, "login_bean", loginBean);
    SpUtils.put(this, "user_id", loginBean.getUser_id());
    SpUtils.put(this, "access_token", loginBean.getToken());
    // "0" sends the user to set a password; any other value, including null, takes the profile
    // branch, because "0".equals(null) is false.
    if ("0".equals(loginBean.getIs_set_pwd())) {
      //一键登录的新账号还没有密码 先去设置密码
      ArmsUtils.startActivity(SetPasswordActivity.class);
      killMyself();
    } else {
      mPresenter.getUserInformation();
    }
  }

  @Override
  public void loginError(BaseResponse<LoginBean> resource) {
    // Falls back to a fixed toast when the response is null or carries an empty message.
    if (resource != null && !TextUtils.isEmpty(resource.getMsg())) {
      ToastUtil.toast(this, resource.getMsg());
    } else {
      ToastUtil.toast(this, "\u767b\u5f55\u5931\u8d25");
    }
  }

  @Override
  public void getUserInformationSuccess(UserInfoBean userBean) {
    // login_state is set only here, after the profile arrives, so a failed profile request leaves
    // the token stored but no logged-in flag.
    SpUtils.put(this, "login_state", true);
    SpUtils.putObject(this, "user_bean", userBean);
    ArmsUtils.startActivity(MainActivity.class);
    // The event carries an empty payload under the tag refresh_user_info; subscribers registered
    // for that tag are notified.
    EventBus.getDefault().post("", "refresh_user_info");
    killMyself();
  }

  @Override
  public void getUserInformationError() {

  }

  @OnClick({R.id.img_deletePhone, R.id.img_deletePwd, R.id.img_displayPwd, R.id.img_isAagre, R.id.ll_oneClickLogin,
      R.id.tv_register, R.id.tv_forgetPwd, R.id.tv_login, R.id.tv_userAgreement, R.id.tv_privacyPolicy})
  void onClick(View view) {
    // A fresh Intent and Bundle are created on every tap, even for cases that do not use them.
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    switch (view.getId()) {
      case R.id.img_deletePhone:
        et_phone.setText("");
        break;
      case R.id.img_deletePwd:
        et_pwd.setText("");
        break;
      case R.id.img_displayPwd://显示或隐藏密码
        // The flag is flipped before it is checked, so the first tap shows the password in plain
        // text and brightens the icon to full alpha.
        isDisplayPwd = !isDisplayPwd;
        if (isDisplayPwd) {
          et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
          img_displayPwd.setAlpha(1f);
        } else {
          et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
          img_displayPwd.setAlpha(0.4f);
        }
        // Swapping the transformation method moves the cursor, so it is put back at the end of the
        // text.
        et_pwd.setSelection(et_pwd.getText().length());
        break;
      case R.id.img_isAagre://是否同意用户协议
        // The icon is chosen from the old value before the flip: unselected becomes selected and
        // the reverse.
        if (isAgree) {
          img_isAagre.setImageResource(R.mipmap.ic_unselected);
        } else {
          img_isAagre.setImageResource(R.mipmap.ic_selected);
        }
        isAgree = !isAgree;
        break;
      case R.id.ll_oneClickLogin:
        oneClickLogin();
        break;
      case R.id.tv_register:
        // Register and forgot-password open the same RegisterActivity and differ only in the int
        // extra "type", 0 here and 1 in the next case.
        intent.putExtra("type", 0);
        intent.setClass(this, RegisterActivity.class);
        ArmsUtils.startActivity(intent);
        break;
      case R.id.tv_forgetPwd:
        intent.putExtra("type", 1);
        intent.setClass(this, RegisterActivity.class);
        ArmsUtils.startActivity(intent);
        break;
      case R.id.tv_login:
        login();
        break;
      case R.id.tv_userAgreement:
        /*用户协议**/
        bundle.putString("url", "");
        // Both document links open CommWebviewActivity with a title and a string type, "5" for
        // this link and "6" for the next one.
        bundle.putString("title", "\u7528\u6237\u534f\u8bae");
        bundle.putString("type", "5");
        intent.putExtras(bundle);
        intent.setClass(this, CommWebviewActivity.class);
        ArmsUtils.startActivity(intent);
        break;
      case R.id.tv_privacyPolicy:
        /*隐私政策**/
        bundle.putString("url", "");
        bundle.putString("title", "\u9690\u79c1\u653f\u7b56");
        bundle.putString("type", "6");
        intent.putExtras(bundle);
        intent.setClass(this, CommWebviewActivity.class);
        ArmsUtils.startActivity(intent);
        break;
      default:
        break;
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
