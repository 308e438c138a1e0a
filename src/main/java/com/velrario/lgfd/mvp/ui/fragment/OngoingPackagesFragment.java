/*
 * Lists the user's ongoing packages in a pull-to-refresh, load-more list. initData wires the
 * refresh layout, creates the adapter with an empty-data view, then requests the first page.
 * Refresh resets pageBean to page 1 and load-more advances it before calling the presenter. The
 * presenter answers through getOngoingPackageSuccess, which replaces or appends rows by page and
 * ends the matching indicator, or through getOngoingPackageError. A row's info button opens that
 * package's usage details.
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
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
import com.velrario.lgfd.di.component.DaggerOngoingPackagesComponent;
import com.velrario.lgfd.mvp.contract.OngoingPackagesContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.Pagination;
import com.velrario.lgfd.mvp.model.entity.UserPackageBean;
import com.velrario.lgfd.mvp.presenter.OngoingPackagesPresenter;
import com.velrario.lgfd.mvp.ui.activity.PackageUsageDetailsActivity;
import com.velrario.lgfd.mvp.ui.adapter.OngoingPackagesAdapter;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.ArrayList;

public class OngoingPackagesFragment extends BaseFragment<OngoingPackagesPresenter> implements OngoingPackagesContract.View {
    @BindView(R.id.mh)
    MaterialHeader mh;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv)
    RecyclerView rv;

    public OngoingPackagesFragment() {
    }
    public static OngoingPackagesFragment newInstance() {
        return new OngoingPackagesFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOngoingPackagesComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ongoing_packages, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: the listeners are attached first, the adapter must exist before any
        // response lands, and requestData creates pageBean, which the listeners only touch after
        // this first call.
        initRefresh();
        setList();
        requestData();
    }

    /**
     * Created lazily on the first request and reused afterwards; its page field is the single
     * cursor shared by refresh, load-more, success and error.
     */
    private Pagination pageBean;
    private void requestData() {
        if (pageBean == null) {
            pageBean = new Pagination(1, 20);
        }
        mPresenter.getOngoingPackage(pageBean);
    }

    private void initRefresh(){
        mh.setColorSchemeColors(ArmsUtils.getColor(getActivity(), R.color.main));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to the first page makes the success handler replace the list instead
                // of appending to it.
                pageBean.page = 1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request is sent; the error handler steps it back if the load
                // fails.
                pageBean.page++;
                requestData();
            }
        });
    }


    private OngoingPackagesAdapter adapterOngoingpackages;
    private void setList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);

        adapterOngoingpackages = new OngoingPackagesAdapter(new ArrayList<>());

        // The adapter shows this view whenever its data is empty, including before the first
        // response.
        View view = getLayoutInflater().inflate(R.layout.include_no_data, null, false);
        adapterOngoingpackages.setEmptyView(view);
        rv.setAdapter(adapterOngoingpackages);

        // Only tv_info is registered for child clicks, so it is the only child view that reaches
        // the listener below.
        adapterOngoingpackages.addChildClickViewIds(R.id.tv_info);
        adapterOngoingpackages.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_info) {
                    Intent intent = new Intent();
                    // position indexes the adapter's current data, so the prod_id comes from the
                    // tapped row and is passed on as packageId.
                    intent.putExtra("packageId", adapterOngoingpackages.getData().get(position).getProd_id());
                    intent.setClass(getActivity(), PackageUsageDetailsActivity.class);
                    ArmsUtils.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void getOngoingPackageSuccess(BaseResponse<UserPackageBean> baseResponse) {
        // hasNextPage decides whether load-more stays enabled; on the last page the layout stops
        // offering a pull-up.
        if (baseResponse.getPaginated().isHasNextPage()) {
            // 未到最后一页时则可以上拉
            srl.setNoMoreData(false);
        } else {
            // 一到最后一页时则不能上拉
            srl.setNoMoreData(true);
        }

        // Page 1, from a refresh or the first load, replaces the rows and ends the refresh
        // indicator. Later pages append, so page 3 adds its rows after those of pages 1 and 2 and
        // ends the load-more indicator.
        if (1 == pageBean.getPage()) {
            adapterOngoingpackages.setList(baseResponse.getData().getList());

            srl.finishRefresh();
        } else {

            adapterOngoingpackages.addData(baseResponse.getData().getList());

            srl.finishLoadMore();
        }
    }

    @Override
    public void getOngoingPackageError() {
        // A failed load-more gives its page back, so the next pull asks for that page again;
        // whichever indicator started the request stops.
        if (pageBean.getPage() > 1) {
            pageBean.page--;
        }
        srl.finishRefresh();
        srl.finishLoadMore();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }
}
