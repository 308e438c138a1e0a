/*
 * Lists usage records for one package, month by month, with pull-to-refresh and paged load-more on
 * a SmartRefreshLayout over a RecyclerView. initData reads the package id, shows the current
 * month, sets up the refresh listeners and the adapter, and then makes the first request. Every
 * request goes through requestData, which sends the shared pageBean, the package id and the month
 * to the presenter. The presenter answers with packageUsageDetailsSuccess, which replaces rows on
 * page 1 and appends them on later pages, or with packageUsageDetailsError. Picking another month
 * restarts at page 1.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.velrario.lgfd.R;
import com.velrario.lgfd.app.base.BaseRealActivity;
import com.velrario.lgfd.di.component.DaggerPackageUsageDetailsComponent;
import com.velrario.lgfd.mvp.contract.PackageUsageDetailsContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.Pagination;
import com.velrario.lgfd.mvp.model.entity.UsageDetailsBean;
import com.velrario.lgfd.mvp.presenter.PackageUsageDetailsPresenter;
import com.velrario.lgfd.mvp.ui.adapter.PackagesUsageDetailsAdapter;
import com.velrario.lgfd.mvp.utils.DateUtils;
import com.velrario.lgfd.mvp.utils.PickUtil;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 套餐使用详情
 */
public class PackageUsageDetailsActivity extends BaseRealActivity<PackageUsageDetailsPresenter> implements PackageUsageDetailsContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.mh)
    MaterialHeader mh;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Holds the rows on screen; setList creates it with an empty list and gives it the no-data
     * view.
     */
    PackagesUsageDetailsAdapter adapterPackageUsageDetails;
    /**
     * Paging state shared by requestData, both refresh listeners, the month picker and both
     * response callbacks; the first requestData creates it, so the later handlers can change its
     * page directly.
     */
    private Pagination pageBean;
    /**
     * Set from the "packageId" intent extra in initTitle; getStringExtra returns null when the
     * extra is absent, and that null is passed on to the presenter.
     */
    String packageId="";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPackageUsageDetailsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_package_usage_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initTitle must run before requestData because it fills packageId and the month label
        // that requestData reads. The adapter and the refresh listeners are also ready before the
        // first request goes out.
        initTitle();
        initRefresh();
        setList();
        requestData();
    }

    private void initTitle() {
        tv_title.setText("我的课次");
        packageId=getIntent().getStringExtra("packageId");
        // The label doubles as the request's month filter, and requestData parses it back, so this
        // format must stay in step with the replace calls there.
        tv_month.setText(DateUtils.getCurrentDate("yyyy年MM月"));
    }

    private void requestData(){
        // Page 1 with 20 rows per page on the first call; later calls reuse the same object and
        // its current page.
        if (pageBean==null){
            pageBean=new Pagination(1,20);
        }
        // Example: a label in the "yyyy年MM月" form is trimmed, "年" becomes "-" and "月" is dropped,
        // giving "yyyy-MM".
        mPresenter.packageUsageDetails(pageBean,packageId
                , tv_month.getText().toString().trim().replace("年","-").replace("月",""));
    }

    private void initRefresh() {
        mh.setColorSchemeColors(ArmsUtils.getColor(this, R.color.main));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the success callback replace the list instead of
                // appending.
                pageBean.page=1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is appended on success; a failed request gives the page back.
                pageBean.page++;
                requestData();
            }
        });
    }

    private void setList() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(mLinearLayoutManager);
        adapterPackageUsageDetails = new PackagesUsageDetailsAdapter(new ArrayList<>());
        View view = getLayoutInflater().inflate(R.layout.include_no_data, null, false);
        adapterPackageUsageDetails.setEmptyView(view);
        rv.setAdapter(adapterPackageUsageDetails);
    }

    @Override
    public void packageUsageDetailsSuccess(BaseResponse<UsageDetailsBean> baseResponse) {
        // The response's paginated part decides whether load-more stays open; setNoMoreData(true)
        // tells the layout there is nothing further to load.
        if (baseResponse.getPaginated().isHasNextPage()){
            srl.setNoMoreData(false);
        }else {
            srl.setNoMoreData(true);
        }
        // Page 1 covers the first load, a refresh and a new month, so the rows are replaced. Any
        // later page is appended: after two load-mores the page is 3, and its rows go after those
        // already shown.
        if(1 == pageBean.getPage()){
            adapterPackageUsageDetails.setList(baseResponse.getData().getList());
            srl.finishRefresh();
        }else {
            adapterPackageUsageDetails.addData(baseResponse.getData().getList());
            srl.finishLoadMore();
        }
    }

    @Override
    public void packageUsageDetailsError() {
        // A failed load-more gives its page back, so the next pull asks for that page again;
        // whichever indicator started the request stops.
        if (pageBean.getPage() > 1) {
            // Example: a failed load of page 3 sets page back to 2. Page 1 is never lowered.
            pageBean.page--;
        }
        srl.finishRefresh();
        srl.finishLoadMore();
    }
    /**
     * Opens a year-month picker; the picked value is written back in the same "年/月" form that
     * requestData parses, and paging restarts at page 1 so the new month's rows replace the old
     * ones.
     */
    @OnClick({R.id.ll_selectMonth})
    public void onViewClicked(View v) {
        switch (v.getId()){
            case R.id.ll_selectMonth:
                PickUtil.yearPickere01(this, new DatePicker.OnYearMonthPickListener() {
                    @Override
                    public void onDatePicked(String year, String month) {
                        tv_month.setText(year+"年"+month+"月");
                        pageBean.page=1;
                        requestData();
                    }
                });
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
