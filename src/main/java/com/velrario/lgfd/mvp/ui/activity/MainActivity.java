/*
 * Runs the main screen: four bottom tabs backed by fragments in one container, startup loading,
 * the in-app update flow and a two-press back exit. initData selects the home tab, fetches the
 * user profile when logged in and starts an update check. That check, through checkUpdatesSuccess
 * or checkUpdatesError, either loads the places-and-discipline data or opens an update popup whose
 * callback leads to installing the apk it names. Presenter callbacks store the returned beans in
 * public fields and push them into whichever fragments exist. The home fragment is created in
 * initData before any request, and the success callbacks call it without a null check, so that
 * order must stay.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.umeng.analytics.MobclickAgent;
import com.velrario.lgfd.R;
import com.velrario.lgfd.di.component.DaggerMainComponent;
import com.velrario.lgfd.mvp.contract.MainContract;
import com.velrario.lgfd.mvp.listener.OnCallBackListener;
import com.velrario.lgfd.mvp.model.entity.CheckUpdatesBean;
import com.velrario.lgfd.mvp.model.entity.PlacesAndDisciplineBean;
import com.velrario.lgfd.mvp.model.entity.UserInfoBean;
import com.velrario.lgfd.mvp.presenter.MainPresenter;
import com.velrario.lgfd.mvp.ui.dialog.DeleteMessagePop;
import com.velrario.lgfd.mvp.ui.dialog.PrivacyPolicyPop;
import com.velrario.lgfd.mvp.ui.dialog.UpdatePop;
import com.velrario.lgfd.mvp.ui.fragment.AppointmentFragment;
import com.velrario.lgfd.mvp.ui.fragment.EarnBeansFragment;
import com.velrario.lgfd.mvp.ui.fragment.HomeFragment;
import com.velrario.lgfd.mvp.ui.fragment.MineFragment;
import com.velrario.lgfd.mvp.utils.DeviceUtil;
import com.velrario.lgfd.mvp.utils.DownloadUtils;
import com.velrario.lgfd.mvp.utils.SpUtils;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.Subscriber;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    /**
     * Static, so it is shared by every instance; set by the first back press and cleared by a
     * timer 2000 ms later.
     */
    private static Boolean isExit = false;
    @BindView(R.id.img_tabHome)
    ImageView img_tabHome;
    @BindView(R.id.tv_tabHome)
    TextView tv_tabHome;
    @BindView(R.id.img_tabAppointment)
    ImageView img_tabAppointment;
    @BindView(R.id.tv_tabAppointment)
    TextView tv_tabAppointment;
    @BindView(R.id.img_tabEarnBeans)
    ImageView img_tabEarnBeans;
    @BindView(R.id.tv_tabEarnBeans)
    TextView tv_tabEarnBeans;
    @BindView(R.id.img_tabMine)
    ImageView img_tabMine;
    @BindView(R.id.tv_tabMine)
    TextView tv_tabMine;

    /**
     * Null until the first matching presenter success, then replaced on each refresh.
     */
    public UserInfoBean userInfoBean;
    public PlacesAndDisciplineBean placesAndDisciplineBean;

    private HomeFragment homeFragment;
    private AppointmentFragment appointmentFragment;
    private EarnBeansFragment earnBeansFragment;
    private MineFragment mineFragment;

    private String permissionInfo;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult does not check it.
     */
    private final int SDK_PERMISSION_REQUEST = 127;
    /**
     * Set from the update popup's callback result and read when installing, including after the
     * return from the unknown-sources settings screen.
     */
    String apkName = "";
    /**
     * Kept so the install paths and onActivityResult can dismiss the popup; null until an update
     * is offered.
     */
    private UpdatePop updatePop;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects
        // mPresenter, which must happen before initData uses it.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Styles the status bar once here; setTabSelection sets the font colour again for each
        // tab.
        ImmersionBar.with(this).init();
        // Creates and adds the home fragment; later callbacks call homeFragment directly, so this
        // must run before any request is sent.
        setTabSelection(0);
        getUserInfo();
        // The update check starts the home data load when no update is pending or the check
        // fails; see checkUpdatesSuccess and checkUpdatesError.
        mPresenter.checkUpdates();
    }

    /**
     * Does nothing when logged out, so userInfoBean keeps whatever it held.
     */
    public void getUserInfo() {
        if (SpUtils.getIsLogin(MainActivity.this)) {
            mPresenter.getUserInformation();
        }
    }

    /**
     * When the show_agreement preference is true or absent, shows a privacy popup that an outside
     * tap cannot close; its callback requests permissions and checks for updates. Otherwise
     * permissions, home data and the update check are all started at once.
     */
    private void showAgreement() {
        if ((boolean) SpUtils.get(this, "show_agreement", true)) {
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .dismissOnTouchOutside(false)
                    .moveUpToKeyboard(false)
                    .asCustom(new PrivacyPolicyPop(MainActivity.this, new OnCallBackListener() {
                        @Override
                        public void callBack(Object result) {
                            requestPersimmions();
                            mPresenter.checkUpdates();
                        }
                    })).show();
        } else {
            requestPersimmions();
            mPresenter.getPlacesAndDiscipline();
            mPresenter.checkUpdates();
        }
    }

    @OnClick({
            R.id.ll_tabHome,
            R.id.ll_tabAppointment,
            R.id.ll_tabEarnBeans,
            R.id.ll_tabMine,
    })
    void onClick(View view) {
        // Home always opens; the other three tabs open only for a logged-in user, and otherwise
        // LoginActivity starts while the current tab stays selected.
        switch (view.getId()) {
            case R.id.ll_tabHome:
                setTabSelection(0);
                break;
            case R.id.ll_tabAppointment:
                if (SpUtils.getIsLogin(this))
                    setTabSelection(1);
                else ArmsUtils.startActivity(LoginActivity.class);
                break;
            case R.id.ll_tabEarnBeans:
                if (SpUtils.getIsLogin(this))
                    setTabSelection(2);
                else ArmsUtils.startActivity(LoginActivity.class);
                break;
            case R.id.ll_tabMine:
                if (SpUtils.getIsLogin(this))
                    setTabSelection(3);
                else ArmsUtils.startActivity(LoginActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Hides every existing tab in one transaction, then either adds the chosen fragment the first
     * time or shows the kept one, so each fragment keeps its state across switches. An index
     * outside 0 to 3 hides all tabs and shows none.
     */
    public void setTabSelection(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        // 设置底部布局
        setBottomView(index);
        // Tab 2 uses light status bar text; the other tabs use dark text.
        switch (index) {
            case 0:
                ImmersionBar.with(this).statusBarDarkFont(true).init();
                // First visit adds the fragment to the container; later visits only show it.
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    homeFragment = HomeFragment.newInstance();
                    transaction.add(R.id.fl, homeFragment);
                } else transaction.show(homeFragment);
                break;
            case 1:
                ImmersionBar.with(this).statusBarDarkFont(true).init();
                if (appointmentFragment == null) {
                    appointmentFragment = new AppointmentFragment();
                    appointmentFragment = AppointmentFragment.newInstance();
                    transaction.add(R.id.fl, appointmentFragment);
                } else transaction.show(appointmentFragment);
                break;
            case 2:
                ImmersionBar.with(this).statusBarDarkFont(false).init();
                if (earnBeansFragment == null) {
                    earnBeansFragment = new EarnBeansFragment();
                    earnBeansFragment = EarnBeansFragment.newInstance();
                    transaction.add(R.id.fl, earnBeansFragment);
                } else transaction.show(earnBeansFragment);
                break;
            case 3:
                ImmersionBar.with(this).statusBarDarkFont(true).init();
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    mineFragment = MineFragment.newInstance();
                    transaction.add(R.id.fl, mineFragment);
                } else transaction.show(mineFragment);
                break;
        }
        // commit schedules the transaction for a later main-thread pass, so the switch is not
        // applied by the time this method returns.
        transaction.commit();
    }

    /**
     * Resets all four tab icons and labels to the black style, then colours only the selected one;
     * for index 2 only the earn-beans icon turns orange and its label takes R.color.main.
     */
    private void setBottomView(int index) {
        img_tabHome.setImageResource(R.mipmap.ic_tab_home_black);
        tv_tabHome.setTextColor(ArmsUtils.getColor(this, R.color.tv_black_01));
        img_tabAppointment.setImageResource(R.mipmap.ic_tab_appointment_black);
        tv_tabAppointment.setTextColor(ArmsUtils.getColor(this, R.color.tv_black_01));
        img_tabEarnBeans.setImageResource(R.mipmap.ic_tab_earn_beans_black);
        tv_tabEarnBeans.setTextColor(ArmsUtils.getColor(this, R.color.tv_black_01));
        img_tabMine.setImageResource(R.mipmap.ic_tab_mine_black);
        tv_tabMine.setTextColor(ArmsUtils.getColor(this, R.color.tv_black_01));
        switch (index) {
            case 0:
                img_tabHome.setImageResource(R.mipmap.ic_tab_home_orange);
                tv_tabHome.setTextColor(ArmsUtils.getColor(this, R.color.main));
                break;
            case 1:
                img_tabAppointment.setImageResource(R.mipmap.ic_tab_appointment_orange);
                tv_tabAppointment.setTextColor(ArmsUtils.getColor(this, R.color.main));
                break;
            case 2:
                img_tabEarnBeans.setImageResource(R.mipmap.ic_tab_earn_beans_orange);
                tv_tabEarnBeans.setTextColor(ArmsUtils.getColor(this, R.color.main));
                break;
            case 3:
                img_tabMine.setImageResource(R.mipmap.ic_tab_mine_orange);
                tv_tabMine.setTextColor(ArmsUtils.getColor(this, R.color.main));
                break;
        }
    }

    @TargetApi(23)
    private void requestPersimmions() {
        // Below API 23 permissions are granted at install time, so nothing is asked.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<>();
            // addPermission returns true when the permission is already granted or a rationale
            // should be shown, and false after adding it to the list, so storage is requested only
            // when it is denied with no rationale pending.
            if (addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionInfo += "Manifest.permission.WRITE_EXTERNAL_STORAGE Deny \n";
            }

            // An empty list skips requestPermissions, so onRequestPermissionsResult and its home
            // data load do not run from here.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            }
        }
    }

    @TargetApi(23)
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            //避免用户勾选不在提示
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            } else {
                permissionsList.add(permission);
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Loads home data for any request code and whatever was granted or refused.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 获取首页数据
        mPresenter.getPlacesAndDiscipline();
    }

    /**
     * Only fragments already created are hidden; null ones are skipped.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (appointmentFragment != null) {
            transaction.hide(appointmentFragment);
        }
        if (earnBeansFragment != null) {
            transaction.hide(earnBeansFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    @Override
    public void getPlacesAndDisciplineSuccess(PlacesAndDisciplineBean bean) {
        // Stores the data, then asks the home fragment to show its free-package dialog.
        placesAndDisciplineBean = bean;
        homeFragment.showGetFreePackageDialog(true);
    }

    @Override
    public void getPlacesAndDisciplineError() {

    }

    @Override
    public void getUserInformationSuccess(UserInfoBean bean) {
        // Persists the profile under "user_bean" before updating the screens; each other tab
        // fragment is refreshed only if it was created, while home is assumed to exist.
        SpUtils.putObject(this, "user_bean", bean);
        userInfoBean = bean;
        homeFragment.setData();
        if (mineFragment != null)
            mineFragment.putData();
        if (earnBeansFragment != null) {
            earnBeansFragment.earnBeansTask();
        }
        if (appointmentFragment != null) {
            appointmentFragment.refreshButton();
        }
    }

    @Override
    public void getUserInformationError() {

    }

    /**
     * Compares the installed version code with the server's: with 12 installed and 12 offered,
     * home data loads; with 11 installed, the update popup opens instead and home data is not
     * loaded from here.
     */
    @Override
    public void checkUpdatesSuccess(CheckUpdatesBean bean) {
        // 判断版本是否一致
        if (DeviceUtil.getVersionCode(this) >= bean.getVersionCode()) {
            mPresenter.getPlacesAndDiscipline();
        } else {
            updatePop = new UpdatePop(MainActivity.this, bean, new OnCallBackListener() {
                @Override
                public void callBack(Object result) {
                    // The popup's callback result is taken as the apk name; a result that is not a
                    // String would throw ClassCastException.
                    apkName = (String) result;
                    // From Android 8.0 installing needs the per-app unknown-sources permission;
                    // without it, a confirmation popup offers to open that settings page and the
                    // install waits for onActivityResult.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (!getPackageManager().canRequestPackageInstalls()) {
                            new XPopup.Builder(MainActivity.this)
                                    .hasShadowBg(true)
                                    .moveUpToKeyboard(false)
                                    .dismissOnTouchOutside(!bean.getForces().equals("1"))
                                    .asCustom(new DeleteMessagePop(MainActivity.this, "需要打开允许来自此来源，去设置中开启此权限？", new OnCallBackListener() {
                                        @Override
                                        public void callBack(Object result) {
                                            Uri packageURI = Uri.parse("package:" + getPackageName());
                                            //注意这个是8.0新API
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                            // Request code 200 is what onActivityResult matches to
                                            // resume the install.
                                            startActivityForResult(intent, 200);
                                        }
                                    })).show();
                            // Returns without dismissing the update popup, so it stays open behind
                            // the settings page.
                            return;
                        } else {
                            // runOnUiThread runs the dismissal at once when already on the main
                            // thread and posts it there otherwise; the install call below is not
                            // wrapped.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    updatePop.dismiss();
                                }
                            });
                            DownloadUtils.launchOrInstallApp(MainActivity.this, apkName);
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updatePop.dismiss();
                            }
                        });
                        DownloadUtils.launchOrInstallApp(MainActivity.this, apkName);
                    }
                }
            });
            // Shows the update popup; its callback above fires with the apk name.
            new XPopup.Builder(MainActivity.this)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .asCustom(updatePop)
                    .show();
        }
    }

    @Override
    public void checkUpdatesError() {
        // With no answer on updates, the home data still loads.
        mPresenter.getPlacesAndDiscipline();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Installs on any return from settings, whatever the result code, so the install is
        // attempted even if the permission was not granted. A recreated screen has no update
        // popup and no apk name left, and does nothing.
        if (requestCode == 200 && updatePop != null) {
            updatePop.dismiss();
            DownloadUtils.launchOrInstallApp(MainActivity.this, apkName);
        }
    }

    @Subscriber(tag = "refresh_user_info")
    public void refreshUserInfo(Object o) {
        if (SpUtils.getIsLogin(MainActivity.this)) {
            mPresenter.getUserInformation();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws before any toast is shown.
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
    public void onResume() {
        super.onResume();
        // Umeng analytics needs onResume and onPause paired, as here and in onPause below.
        MobclickAgent.onResume(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key, back included, returns false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
        }
        return false;
    }

    /**
     * The first back press shows a toast and opens a 2000 ms window; a second press inside it
     * kills all activities through AppManager and ends the process. Presses at 0 s and 1.5 s exit;
     * at 0 s and 2.5 s the second press only shows the toast again.
     */
    private void exitBy2Click() {
        if (!isExit) {
            isExit = true;
            ToastUtil.toast(this, "再按一次退出程序");
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread, not the main thread; each first press starts
                    // a new Timer.
                    MainActivity.isExit = false;
                }
            }, 2000);
        } else {
            AppManager.getAppManager().killAll();
            System.exit(0);
        }
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press itself, the activity's default back
        // handling is skipped.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every video player whenever the screen is paused.
        Jzvd.releaseAllVideos();
        MobclickAgent.onPause(this);
    }
}
