/*
 * Settings screen with a title and three rows: check for updates, about us and change password.
 * setupActivityComponent injects the presenter through Dagger, initView supplies the layout id,
 * and initData sets the title. The check-updates row asks the presenter, whose result comes back
 * through checkUpdatesSuccess or checkUpdatesError. When the server has a newer version, an
 * UpdatePop is shown; its callback dismisses the popup and hands the APK file name to
 * DownloadUtils for installation.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.velrario.lgfd.R;
import com.velrario.lgfd.app.base.BaseRealActivity;
import com.velrario.lgfd.di.component.DaggerSettingComponent;
import com.velrario.lgfd.mvp.contract.SettingContract;
import com.velrario.lgfd.mvp.listener.OnCallBackListener;
import com.velrario.lgfd.mvp.model.entity.CheckUpdatesBean;
import com.velrario.lgfd.mvp.presenter.SettingPresenter;
import com.velrario.lgfd.mvp.ui.dialog.UpdatePop;
import com.velrario.lgfd.mvp.utils.DeviceUtil;
import com.velrario.lgfd.mvp.utils.DownloadUtils;
import com.velrario.lgfd.mvp.utils.ToastUtil;

/**
 * 设置
 */
public class SettingActivity extends BaseRealActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Held as a field so the callback created together with the popup can dismiss it.
     */
    private UpdatePop updatePop;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the contract view and injects mPresenter,
        // which onClick uses later.
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("设置");
    }

    @Override
    public void checkUpdatesSuccess(CheckUpdatesBean bean) {
        // 判断版本是否一致
        if (DeviceUtil.getVersionCode(this) >= bean.getVersionCode()) {
            // An equal or higher local code counts as current. For example, local 6 against server
            // 6 shows the toast, while local 5 against server 6 opens the popup. When DeviceUtil
            // returns 0, any positive server code opens the popup.
            ToastUtil.toast(this, "已是最新版本");
        } else {
            updatePop = new UpdatePop(SettingActivity.this, bean, new OnCallBackListener() {
                @Override
                public void callBack(Object result) {
                    // The popup must pass the APK file name as a String; any other type throws
                    // ClassCastException at this cast.
                    String apkName = (String) result;
                    // runOnUiThread runs the dismissal at once on the main thread and otherwise
                    // posts it, so the callback works from either thread. Installation starts
                    // without waiting for the dismissal.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updatePop.dismiss();
                        }
                    });
                    // The name is resolved under AppConstant.apkPath by launchOrInstallApp.
                    DownloadUtils.launchOrInstallApp(SettingActivity.this, apkName);
                }
            });
            // moveUpToKeyboard(false) keeps the popup in place if a keyboard opens; asCustom shows
            // the popup built above.
            new XPopup.Builder(SettingActivity.this)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .asCustom(updatePop)
                    .show();
        }
    }

    @Override
    public void checkUpdatesError() {

    }

    @OnClick({R.id.ll_checkUpdates, R.id.ll_aboutUs, R.id.ll_changePassword})
    void onClick(View view) {
        // One handler serves all three rows and tells them apart by view id; the binding class
        // registers it for exactly these ids.
        switch (view.getId()) {
            case R.id.ll_checkUpdates:
                // The outcome comes back through checkUpdatesSuccess or checkUpdatesError.
                mPresenter.checkUpdates();
                break;
            case R.id.ll_aboutUs:
                ArmsUtils.startActivity(AboutUsActivity.class);
                break;
            case R.id.ll_changePassword:
                ArmsUtils.startActivity(ChangePasswordActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws at once instead of reaching the toast.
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

    /**
     * No loading indicator on this screen; the empty pair only fulfils the contract.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
