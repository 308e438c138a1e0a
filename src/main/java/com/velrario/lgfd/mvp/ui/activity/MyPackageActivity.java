/*
 * Shows the user's packages as two swipeable pages, ongoing first and expired second, under a
 * two-tab strip whose label colours and indicator images follow the selected page. initData puts
 * both fragments into mListFragment, hands them to a PagerAdapter on the ViewPager and registers a
 * page listener. A tab tap and a swipe both end in the same styling, so the strip and the pager
 * stay in step. The presenter is injected through the Dagger component built in
 * setupActivityComponent, and the loading callbacks do nothing.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velrario.lgfd.R;
import com.velrario.lgfd.app.base.BaseRealActivity;
import com.velrario.lgfd.di.component.DaggerMyPackageComponent;
import com.velrario.lgfd.mvp.contract.MyPackageContract;
import com.velrario.lgfd.mvp.presenter.MyPackagePresenter;
import com.velrario.lgfd.mvp.ui.adapter.PagerAdapter;
import com.velrario.lgfd.mvp.ui.fragment.ExpiredPackagesFragment;
import com.velrario.lgfd.mvp.ui.fragment.OngoingPackagesFragment;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的套餐
 */
public class MyPackageActivity extends BaseRealActivity<MyPackagePresenter> implements MyPackageContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_ongoing)
    TextView tv_ongoing;
    @BindView(R.id.img_ongoing)
    ImageView img_ongoing;
    @BindView(R.id.tv_expired)
    TextView tv_expired;
    @BindView(R.id.img_expired)
    ImageView img_expired;
    /**
     * Page list shared by the adapter and the page listener; index 0 is the ongoing fragment and
     * index 1 the expired one, an order that both the listener and the click handler rely on.
     */
    private List<Fragment> mListFragment = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds this screen's component from the app-wide one, passes this activity in as the
        // contract view and injects it, which is how the presenter field gets its value.
        DaggerMyPackageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_package;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initTitle and initPager both write to bound views, so they rely on the layout from
        // initView already being bound.
        initTitle();
        initPager();
    }

    private void initTitle() {
        tv_title.setText("我的套餐");
    }

    private void initPager() {
        OngoingPackagesFragment ongoingFragment = OngoingPackagesFragment.newInstance();
        mListFragment.add(ongoingFragment);
        ExpiredPackagesFragment expiredFragment = ExpiredPackagesFragment.newInstance();
        mListFragment.add(expiredFragment);
        PagerAdapter mAdapter = new PagerAdapter(getSupportFragmentManager(), mListFragment);
        vp.setAdapter(mAdapter);
        // The ongoing page is selected before the listener is attached, so this call never reaches
        // onPageSelected.
        vp.setCurrentItem(0);
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The two fragments added above make this check pass; with a single page the strip
                // would never be restyled.
                if (mListFragment.size() > 1) {
                    // Position 0 gives the ongoing tab the main colour and shows its indicator,
                    // and greys and hides the expired one; position 1 does the reverse. Any other
                    // position leaves the strip as it is.
                    if (position == 0) {
                        tv_ongoing.setTextColor(ArmsUtils.getColor(MyPackageActivity.this, R.color.main));
                        img_ongoing.setVisibility(View.VISIBLE);
                        tv_expired.setTextColor(ArmsUtils.getColor(MyPackageActivity.this, R.color.tv_black_01));
                        img_expired.setVisibility(View.GONE);
                    } else if (1 == position) {
                        tv_ongoing.setTextColor(ArmsUtils.getColor(MyPackageActivity.this, R.color.tv_black_01));
                        img_ongoing.setVisibility(View.GONE);
                        tv_expired.setTextColor(ArmsUtils.getColor(MyPackageActivity.this, R.color.main));
                        img_expired.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    /**
     * Styles the strip at once and then moves the pager; when the page really changes,
     * onPageSelected applies the same styling again, so both places must keep the same colours and
     * visibilities for each tab.
     */
    @OnClick({R.id.fl_ongoing, R.id.fl_expired})
    void onClick(View view) {

        switch (view.getId()) {
            case R.id.fl_ongoing:
                tv_ongoing.setTextColor(ArmsUtils.getColor(MyPackageActivity.this, R.color.main));
                img_ongoing.setVisibility(View.VISIBLE);
                tv_expired.setTextColor(ArmsUtils.getColor(MyPackageActivity.this, R.color.tv_black_01));
                img_expired.setVisibility(View.GONE);
                // Index 0 must match the ongoing fragment's place in mListFragment.
                vp.setCurrentItem(0);
                break;
            case R.id.fl_expired:
                tv_ongoing.setTextColor(ArmsUtils.getColor(MyPackageActivity.this, R.color.tv_black_01));
                img_ongoing.setVisibility(View.GONE);
                tv_expired.setTextColor(ArmsUtils.getColor(MyPackageActivity.this, R.color.main));
                img_expired.setVisibility(View.VISIBLE);
                // Index 1 must match the expired fragment's place in mListFragment.
                vp.setCurrentItem(1);

                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 显示信息
     *
     * @param message 提示信息
     */
    @Override
    public void showMessage(String message) {
        // checkNotNull stops here on a null message, so ToastUtil only ever gets a non-null text.
        Preconditions.checkNotNull(message);
        ToastUtil.toast(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails here, before ArmsUtils is asked to start anything.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Lets the presenter close this screen by finishing the activity.
        finish();
    }
}
