/*
 * Shows the about-us page: initData sets the title, asks the injected AboutUsPresenter for the
 * content, and getAboutUsSuccess renders the returned HTML into a TextView. Dagger injection in
 * setupActivityComponent supplies mPresenter, so it must have run before initData uses it.
 * Messages are shown as toasts and activity launches go through ArmsUtils.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velrario.lgfd.R;
import com.velrario.lgfd.app.base.BaseRealActivity;
import com.velrario.lgfd.di.component.DaggerAboutUsComponent;
import com.velrario.lgfd.mvp.contract.AboutUsContract;
import com.velrario.lgfd.mvp.model.entity.AboutUsBean;
import com.velrario.lgfd.mvp.presenter.AboutUsPresenter;
import com.velrario.lgfd.mvp.utils.ToastUtil;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseRealActivity<AboutUsPresenter> implements AboutUsContract.View {

    /**
     * Both views are bound by ButterKnife, so the layout returned from initView must contain views
     * with these ids.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAboutUsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("关于我们");
        mPresenter.getAboutUs();
    }

    @Override
    public void getAboutUsSuccess(AboutUsBean aboutUsBean) {
        // The content is HTML text.
        tv_content.setText(Html.fromHtml(aboutUsBean.getContent()));
    }

    @Override
    public void showMessage(String message) {
        // A null message, like a null intent in launchActivity, fails fast here rather than
        // reaching the toast or the activity start.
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
