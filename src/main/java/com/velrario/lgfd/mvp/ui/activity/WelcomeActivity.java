/*
 * Launch screen that decides between a privacy popup and a short delay before leaving. On the
 * first path, a popup that cannot be dismissed by tapping outside waits for its callback. The
 * callback then initializes Umeng analytics and calls jump. On the other path, analytics starts at
 * once and a background thread waits 2 seconds before calling jump. jump opens the main or login
 * screen depending on the stored login flag, then finishes this activity.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.velrario.lgfd.R;
import com.velrario.lgfd.app.base.BaseRealActivity;
import com.velrario.lgfd.di.component.DaggerWelcomeComponent;
import com.velrario.lgfd.mvp.contract.WelcomeContract;
import com.velrario.lgfd.mvp.listener.OnCallBackListener;
import com.velrario.lgfd.mvp.presenter.WelcomePresenter;
import com.velrario.lgfd.mvp.ui.dialog.PrivacyPolicyPop;
import com.velrario.lgfd.mvp.utils.SpUtils;
import com.velrario.lgfd.mvp.utils.ToastUtil;

/**
 * 启动激活页面
 */
public class WelcomeActivity extends BaseRealActivity<WelcomePresenter> implements WelcomeContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Supplies the app component and this activity as the contract view to the Dagger
        // component, which then injects the presenter.
        DaggerWelcomeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Makes the status bar transparent so the welcome layout shows behind it.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent).init();
        showAgreement();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 是否显示隐私政策
     */
    private void showAgreement() {
        // The stored flag defaults to true, so the popup appears whenever "show_agreement" has
        // never been saved. The cast assumes the stored value is a Boolean.
        if ((Boolean) SpUtils.get(this, "show_agreement", true)) {
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .dismissOnTouchOutside(false)
                    .moveUpToKeyboard(false)
                    .asCustom(new PrivacyPolicyPop(this, new OnCallBackListener() {
                        @Override
                        public void callBack(Object o) {
                            // Analytics is initialized only after the popup's callback fires.
                            // initUM comes before jump because jump finishes this activity.
                            initUM();
                            jump();
                        }
                    }))
                    .show();
        } else {
            initUM();
            // The wait runs on its own thread so the UI thread stays free during the 2-second
            // pause.
            new Thread() {
                public void run() {
                    try {
                        sleep(2000);//暂停2s
                    } catch (InterruptedException e) {
                        // An interrupt only logs the exception, and the code then continues to
                        // jump early.
                        e.printStackTrace();
                    }
                    // Back during the pause has closed the app: nothing opens.
                    if (!isFinishing()) {
                        jump();
                    }
                }
            }.start();
        }
    }

    /**
     * 跳转到主界面或登录界面
     */
    private void jump() {
        // The login flag alone chooses the destination: MainActivity when it is set, LoginActivity
        // otherwise.
        if (SpUtils.getIsLogin(this)) {
            ArmsUtils.startActivity(MainActivity.class);
        } else {
            ArmsUtils.startActivity(LoginActivity.class);
        }
        // Finishing removes the welcome screen, so pressing back on the next screen does not
        // return here.
        killMyself();
    }

    /**
     * 初始化友盟
     */
    private void initUM() {
        UMConfigure.setLogEnabled(true);//设置打印日志
        // Starts Umeng with the given app key, the "huaweiapp" channel label and the phone device
        // type.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "huaweiapp", UMConfigure.DEVICE_TYPE_PHONE, "");
        // AUTO mode makes Umeng record activity pages by itself, without manual page calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtil.toast(this, message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

}
