/*
 * Serves two flows on one screen, chosen by the int extra "type": 0 signs up and 1 resets a
 * password. Clicks validate the phone, code and password inputs, then pass parameter maps to the
 * presenter, which answers through the contract callbacks. A confirmed SMS send starts the
 * countdown on the get-code button. A successful sign-up stores the login data in preferences and,
 * when isLogin is set, fetches the user profile; on success it saves the login state and opens
 * MainActivity. A reset ends with a toast and closes the screen.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velrario.lgfd.R;
import com.velrario.lgfd.app.base.BaseRealActivity;
import com.velrario.lgfd.di.component.DaggerRegisterComponent;
import com.velrario.lgfd.mvp.contract.RegisterContract;
import com.velrario.lgfd.mvp.model.entity.LoginBean;
import com.velrario.lgfd.mvp.model.entity.UserInfoBean;
import com.velrario.lgfd.mvp.presenter.RegisterPresenter;
import com.velrario.lgfd.mvp.utils.CountDownTimerUtils;
import com.velrario.lgfd.mvp.utils.SecurityUtil;
import com.velrario.lgfd.mvp.utils.SpUtils;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.HashMap;

/**
 * description：注册
 */
public class RegisterActivity extends BaseRealActivity<RegisterPresenter> implements RegisterContract.View {

  @BindView(R.id.et_phone)
  EditText et_phone;

  @BindView(R.id.et_code)
  EditText et_code;

  @BindView(R.id.et_pwd)
  EditText et_pwd;

  @BindView(R.id.tv_getCode)
  TextView tv_getCode;

  @BindView(R.id.tv_register)
  TextView tv_register;

  @BindView(R.id.ll_login)
  LinearLayout ll_login;

  @BindView(R.id.ll_bottom)
  LinearLayout ll_bottom;

  @BindView(R.id.img_isAagre)
  ImageView img_isAagre;

  /**
   * Set once in initTitle. Any value other than 0 or 1 leaves the labels as laid out, makes
   * sendSmsCode send no type, and makes register send nothing.
   */
  private int type=0;//0注册 1重置密码
  /**
   * Flipped by each tap on img_isAagre, and checked only in sign-up mode.
   */
  private boolean isAgree=false;//是否同意协议

  private CountDownTimerUtils mCountDownTimerUtils;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerRegisterComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_register;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    initTitle();
    initView();
  }

  private void initTitle(){
    // Defaults to 0 when the extra is absent. In sign-up mode ll_login is INVISIBLE, so it still
    // takes up space; reset mode hides both rows with GONE.
    type=getIntent().getIntExtra("type",0);
    if(type==0){
      tv_register.setText("\u6ce8\u518c");
      ll_login.setVisibility(View.INVISIBLE);
      ll_bottom.setVisibility(View.VISIBLE);
    }else if(1==type){
      tv_register.setText("\u91cd\u7f6e\u5bc6\u7801");
      ll_login.setVisibility(View.GONE);
      ll_bottom.setVisibility(View.GONE);
    }
  }

  private void initView(){
    // Total of 60 * 1000 = 60000 ms with a 1000 ms interval, acting on tv_getCode.
    mCountDownTimerUtils=new CountDownTimerUtils(tv_getCode,60*1000, 1000);
  }

  /**
   * 发送验证码
   */
  private void sendSmsCode(){
    String phoneStr=et_phone.getText().toString().trim();
    // Only the trimmed length is checked, with no digit check, so any 11 characters pass.
    if(phoneStr.length()!=11){
      ToastUtil.toast(this,"\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
      return;
    }
    HashMap<String, Object> params = new HashMap<>();
    params.put("phone",phoneStr);
    if(type==0){
      params.put("type","register");
    }else if(1==type){
      params.put("type","forget");
    }
    // The token is the MD5 of the phone followed by a fixed suffix, lower-cased before sending.
    params.put("token", SecurityUtil.encryptMD5(phoneStr + "YOUR_API_SALT").toLowerCase());
    mPresenter.sendSmsCode(params);
  }

  /**
   * 注册
   * @param isLogin 是否去登录
   */
  private void register(boolean isLogin){
    String phoneStr = et_phone.getText().toString().trim();
    String codeStr = et_code.getText().toString().trim();
    String pwdStr = et_pwd.getText().toString().trim();

    // Checks run in order and stop at the first failure, so at most one toast shows. Example:
    // password " 12345 " trims to 5 characters and fails the length check even after the phone and
    // code pass.
    if(phoneStr.length()!=11){
      ToastUtil.toast(this,"\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801");
      return;
    }
    if(TextUtils.isEmpty(codeStr)){
      ToastUtil.toast(this,"\u9a8c\u8bc1\u7801\u4e0d\u5f97\u4e3a\u7a7a");
      return;
    }
    if(pwdStr.length()<6){
      ToastUtil.toast(this,"\u5bc6\u7801\u4e0d\u5f97\u5c0f\u4e8e6\u4f4d");
      return;
    }
    if(type==0 && !isAgree){
      ToastUtil.toast(this,"\u8bf7\u540c\u610f\u300a\u7528\u6237\u534f\u8bae\u300b\u300a\u9690\u79c1\u653f\u7b56\u300b");
      return;
    }
    HashMap<String, Object> params = new HashMap<>();
    params.put("phone",phoneStr);
    params.put("code",codeStr);
    params.put("password",pwdStr);
    if(type==0){
      // source "1" is sent only for sign-up; a reset sends phone, code and password alone.
      params.put("source","1");
      mPresenter.register(params,isLogin);
    }else if(1==type){
      mPresenter.resetPassword(params);
    }

  }

  @Override
  public void sendSmsCodeSuccess() {
    // The countdown starts only once the presenter reports the send succeeded, not when the button
    // is tapped.
    mCountDownTimerUtils.start();
  }

  @Override
  public void sendSmsCodeError() {

  }

  @Override
  public void registerSuccess(LoginBean loginBean,boolean isLogin) {
    // The bean, user_id and access_token are stored before the profile fetch, so these keys stay
    // set even if getUserInformation fails.
    SpUtils.putObject(this,"login_bean",loginBean);
    SpUtils.put(this, "user_id",loginBean.getUser_id());
    SpUtils.put(this, "access_token",loginBean.getToken());
    if(isLogin){
        //注册成功直接登录 去获取用户信息
      mPresenter.getUserInformation();
    }else{
      killMyself();
    }
  }

  @Override
  public void registerError() {

  }

  @Override
  public void resetPasswordSuccess() {
   ToastUtil.toast(this,"\u91cd\u7f6e\u5bc6\u7801\u6210\u529f");
    killMyself();
  }

  @Override
  public void resetPasswordError() {

  }

  @Override
  public void getUserInformationSuccess(UserInfoBean userBean) {
    // login_state is written only here, after the profile arrives; MainActivity is opened and this
    // screen finished.
    SpUtils.put(this,"login_state",true);
    SpUtils.putObject(this,"user_bean",userBean);
    ArmsUtils.startActivity(MainActivity.class);
    killMyself();
  }

  @Override
  public void getUserInformationError() {

  }

  @OnClick({R.id.tv_userAgreement,R.id.tv_privacyPolicy,R.id.tv_getCode,R.id.tv_register,R.id.ll_login,R.id.img_isAagre})
  void onClick(View view) {
    // A new Intent and Bundle are built on every click, though only the two web-page cases fill
    // and use them.
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    switch (view.getId()){
      case R.id.tv_userAgreement:
        /*用户协议**/
        bundle.putString("url", "");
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
      case R.id.tv_getCode:
        /*获取验证码**/
        sendSmsCode();
        break;
      case R.id.tv_register://点击注册或重置密码
        register(true);
        break;
      case R.id.ll_login:
        register(true);
        break;
      case R.id.img_isAagre://是否同意用户协议
        // The icon is chosen from the current state before isAgree flips, so icon and flag stay in
        // step: unselected → tap → selected icon, isAgree true.
        if(isAgree){
          img_isAagre.setImageResource(R.mipmap.ic_unselected);
        }else{
          img_isAagre.setImageResource(R.mipmap.ic_selected);
        }
        isAgree=!isAgree;
        break;
      default:
        break;
    }
  }

  @Override
  public void showMessage(String message) {
    Preconditions.checkNotNull(message);
    ToastUtil.toast(this,message);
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
