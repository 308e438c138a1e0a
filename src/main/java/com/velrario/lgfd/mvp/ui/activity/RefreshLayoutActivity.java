/*
 * Hosts the refresh-layout screen. setupActivityComponent injects its presenter, initView returns
 * the layout resource to the base class, and the contract's view callbacks show messages as
 * toasts, start activities through ArmsUtils and finish on request. initData, showLoading and
 * hideLoading are empty, so the screen adds nothing beyond its layout.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velrario.lgfd.R;
import com.velrario.lgfd.app.base.BaseRealActivity;
import com.velrario.lgfd.di.component.DaggerRefreshLayoutComponent;
import com.velrario.lgfd.mvp.contract.RefreshLayoutContract;
import com.velrario.lgfd.mvp.presenter.RefreshLayoutPresenter;
import com.velrario.lgfd.mvp.utils.ToastUtil;

/**
 * refresh layout
 */
public class RefreshLayoutActivity extends BaseRealActivity<RefreshLayoutPresenter>
    implements RefreshLayoutContract.View {

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Builds the component from the app-wide component plus this view, then injects the presenter
    // into this activity.
    DaggerRefreshLayoutComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_refresh_layout;
  }

  @Override
  public void initData(Bundle savedInstanceState) {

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
