/*
 * Shows a paged list of records in a pull-to-refresh list. initData sets up the refresh callbacks
 * and an empty adapter, then requests the first page. Pull-down resets the shared pageBean to page
 * 1 and pull-up increments it, and both go through requestData. The presenter answers through
 * getAccessBeansRecordsSuccess, which replaces or appends items depending on the page that was
 * requested, and through hideLoading, which stops the refresh animations.
 */
package com.velrario.lgfd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.velrario.lgfd.R;
import com.velrario.lgfd.di.component.DaggerBeanAccessRecordsComponent;
import com.velrario.lgfd.mvp.contract.BeanAccessRecordsContract;
import com.velrario.lgfd.mvp.model.entity.AccessRecordsBean;
import com.velrario.lgfd.mvp.model.entity.Pagination;
import com.velrario.lgfd.mvp.presenter.BeanAccessRecordsPresenter;
import com.velrario.lgfd.mvp.ui.adapter.BeanAccessRecordsAdapter;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 此页面为 课豆获取记录 页面
 */
public class BeanAccessRecordsFragment extends BaseFragment<BeanAccessRecordsPresenter> implements BeanAccessRecordsContract.View {


    //刷新、加载
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.mh)
    MaterialHeader mh;
    @BindView(R.id.rv)
    RecyclerView rv;

    //bean获取记录数据适配器
    private BeanAccessRecordsAdapter adapterClass;
    /**
     * Shared page counter: created on the first request, set to 1 on refresh, incremented on load
     * more, and read by the success callback to choose between replacing and appending.
     */
    private Pagination pageBean;

    public static BeanAccessRecordsFragment newInstance() {
        BeanAccessRecordsFragment fragment = new BeanAccessRecordsFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        DaggerBeanAccessRecordsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bean_access_records, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The listeners and adapter must exist before the first reply can arrive, and requestData
        // creates pageBean in this same call, before any gesture can reach the listeners that use
        // it.
        initRefresh();
        setList();
        requestData();
    }

    /**
     * 网络请求
     */
    private void requestData() {
        // Created once with page 1; later calls keep whatever page the listeners have set.
        if (pageBean == null) {
            pageBean = new Pagination(1, 20);
        }
        // Sends an empty map along with the current pagination object.
        mPresenter.getAccessBeansRecords(new HashMap<>(), pageBean);
    }

    /**
     * srl初始化
     */
    private void initRefresh() {
        mh.setColorSchemeColors(ArmsUtils.getColor(getActivity(), R.color.main));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Example: after pages 1 to 3 have loaded, a pull-down sets page back to 1, so the
                // reply replaces the whole list instead of adding to it.
                pageBean.page = 1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request: after page 1, page 2 is asked for, and its reply is
                // appended because page is no longer 1.
                pageBean.page++;
                requestData();
            }
        });
    }

    private void setList() {
        //RecyclerView设置
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        adapterClass = new BeanAccessRecordsAdapter(new ArrayList<>());
        // BaseQuickAdapter shows this view while its data list is empty, for example when page 1
        // returns no records.
        View emptyView = getLayoutInflater().inflate(R.layout.include_no_data, null, false);
        adapterClass.setEmptyView(emptyView);
        rv.setAdapter(adapterClass);

        adapterClass.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
    }

    //请求成功返回数据
    @Override
    public void getAccessBeansRecordsSuccess(AccessRecordsBean accessRecordsBean) {
        // When hasNextPage is false, further load-more is turned off until a later reply reports
        // another page.
        if (accessRecordsBean.getPagination().isHasNextPage()) {
            srl.setNoMoreData(false);
        } else {
            srl.setNoMoreData(true);
        }
        // The branch follows the requested page, not the reply: page 1 replaces, any later page
        // appends.
        if (1 == pageBean.getPage()) {//刷新数据
            adapterClass.setList(accessRecordsBean.getList());
            srl.finishRefresh();
        } else {//加载数据
            adapterClass.addData(accessRecordsBean.getList());
            srl.finishLoadMore();
        }
    }

    //加载返回刷新终止
    @Override
    public void hideLoading() {
        // Both animations are finished because this callback does not say which request ended.
        srl.finishRefresh();
        srl.finishLoadMore();
    }

    //消息提示
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtil.toast(getActivity(), message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }
}
