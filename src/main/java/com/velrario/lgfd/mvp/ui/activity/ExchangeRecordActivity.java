/*
 * Shows two pages of bean records, access records and exchange records, in a ViewPager with two
 * tab labels kept in step. A tab tap only moves the pager. Every page change, whether from a swipe
 * or a tap, recolors the labels through setTab, so the pager alone decides which tab looks
 * selected. No presenter is set up for this screen.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velrario.lgfd.R;
import com.velrario.lgfd.app.base.BaseRealActivity;
import com.velrario.lgfd.mvp.contract.ExchangeRecordContract;
import com.velrario.lgfd.mvp.ui.adapter.PagerAdapter;
import com.velrario.lgfd.mvp.ui.fragment.BeanAccessRecordsFragment;
import com.velrario.lgfd.mvp.ui.fragment.ExchangeRecordsFragment;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 课豆记录：课豆获取记录和兑换记录两页
 */
public class ExchangeRecordActivity extends BaseRealActivity<IPresenter> implements ExchangeRecordContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tabAccess)
    TextView tv_tabAccess;
    @BindView(R.id.tv_tabExchange)
    TextView tv_tabExchange;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * List order fixes the page index: 0 is the access-records fragment and 1 the exchange-records
     * fragment. These are the same indices that setTab and onClick use.
     */
    private List<Fragment> mListFragment = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_exchange_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("课豆记录");
        mListFragment.add(BeanAccessRecordsFragment.newInstance());
        mListFragment.add(ExchangeRecordsFragment.newInstance());
        // The pages are served through the support fragment manager, so the fragments are managed
        // by this activity.
        vp.setAdapter(new PagerAdapter(getSupportFragmentManager(), mListFragment));
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTab(position);
            }
        });
        // setTab(0) colors the labels directly rather than relying on a page-change callback for
        // the starting page.
        vp.setCurrentItem(0);
        setTab(0);
    }

    /**
     * Only the label matching position gets the main color. For example, position 1 makes
     * tv_tabAccess tv_black_01 and tv_tabExchange main; any other position would leave both labels
     * tv_black_01.
     */
    private void setTab(int position) {
        tv_tabAccess.setTextColor(ArmsUtils.getColor(this, position == 0 ? R.color.main : R.color.tv_black_01));
        tv_tabExchange.setTextColor(ArmsUtils.getColor(this, position == 1 ? R.color.main : R.color.tv_black_01));
    }

    @OnClick({R.id.tv_tabAccess, R.id.tv_tabExchange})
    void onClick(View view) {
        // A tap only changes the pager's page, and the label colors then follow from the
        // page-change listener.
        switch (view.getId()) {
            case R.id.tv_tabAccess:
                vp.setCurrentItem(0);
                break;
            case R.id.tv_tabExchange:
                vp.setCurrentItem(1);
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
