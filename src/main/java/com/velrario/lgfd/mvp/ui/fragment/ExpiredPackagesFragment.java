/*
 * Shows the user's expired packages as a paged list with pull-to-refresh and load-more. initData
 * wires the refresh listeners, builds the adapter, then calls requestData, which creates pageBean
 * on first use and passes it to the presenter. The presenter answers through
 * getExpiredPackageSuccess or getExpiredPackageError. pageBean is the shared state: the listeners
 * change its page before each request, and the callbacks read it to decide whether to replace or
 * append rows and which indicator to stop. Tapping an item's info view opens the usage details for
 * that package.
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
import com.velrario.lgfd.di.component.DaggerExpiredPackagesComponent;
import com.velrario.lgfd.mvp.contract.ExpiredPackagesContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.Pagination;
import com.velrario.lgfd.mvp.model.entity.UserPackageBean;
import com.velrario.lgfd.mvp.presenter.ExpiredPackagesPresenter;
import com.velrario.lgfd.mvp.ui.activity.PackageUsageDetailsActivity;
import com.velrario.lgfd.mvp.ui.adapter.ExpriedPackagesAdapter;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.ArrayList;

/**
 * ================================================
 * 已过期的课时包
 *
 * <p>
 * ================================================
 */
public class ExpiredPackagesFragment extends BaseFragment<ExpiredPackagesPresenter> implements ExpiredPackagesContract.View {

    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.mh)
    MaterialHeader mh;
    @BindView(R.id.rv)
    RecyclerView rv;

    private ExpriedPackagesAdapter adapterExpriedPackages;
    /**
     * Created lazily by requestData; page 1 means a fresh list, and any higher page means rows to
     * append.
     */
    private Pagination pageBean;

    public static ExpiredPackagesFragment newInstance() {
        ExpiredPackagesFragment fragment = new ExpiredPackagesFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerExpiredPackagesComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_expired_packages, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRefresh();
        setList();

        // Runs after initRefresh, so pageBean exists before the user can trigger either listener,
        // and both listeners dereference it.
        requestData();
    }

    private void requestData() {
        // Only the first call creates the object, so refresh and load-more keep changing the same
        // instance and its page number is kept.
        if (pageBean == null){
            // Starts at page 1; the second argument is fixed at 20.
            pageBean = new Pagination(1,20);
        }
        mPresenter.getExpiredPackage(pageBean);
    }

    private void initRefresh() {
        mh.setColorSchemeColors(ArmsUtils.getColor(getActivity(), R.color.main));

        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success callback replace the whole list instead of
                // appending to it.
                pageBean.page = 1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 1 has loaded, the first pull asks for page 2 and its reply
                // is appended; the next pull asks for page 3.
                pageBean.page += 1 ;
                requestData();
            }
        });
    }

    private void setList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        adapterExpriedPackages = new ExpriedPackagesAdapter(new ArrayList<>());

        View inflate = getLayoutInflater().inflate(R.layout.include_no_data,null,false);
        adapterExpriedPackages.setEmptyView(inflate);
        rv.setAdapter(adapterExpriedPackages);

        // Only ids registered here trigger onItemChildClick, and the id check below picks out this
        // view.
        adapterExpriedPackages.addChildClickViewIds(R.id.tv_info);
        adapterExpriedPackages.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_info){
                    Intent intent = new Intent();
                    // position indexes the adapter's data list directly; the package's prod_id
                    // travels under the key packageId, which the details screen has to read with
                    // the same key.
                    intent.putExtra("packageId", adapterExpriedPackages.getData().get(position).getProd_id());
                    intent.setClass(getActivity(), PackageUsageDetailsActivity.class);
                    ArmsUtils.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void getExpiredPackageSuccess(BaseResponse<UserPackageBean> response) {
        // The flag mirrors hasNextPage, so the layout stops offering load-more once the reply
        // reports the last page, and offers it again after a reply that has more.
        if(response.getPaginated().isHasNextPage()){
            srl.setNoMoreData(false);
        }else {
            srl.setNoMoreData(true);
        }
        // The requested page decides the branch. Page 1 came from the initial load or a refresh,
        // so the rows are replaced and the refresh indicator stops; any later page is appended and
        // the load-more indicator stops.
        if (1 == pageBean.getPage()){
            //第一页
            adapterExpriedPackages.setList(response.getData().getList());
            srl.finishRefresh();
        }else {
            adapterExpriedPackages.addData(response.getData().getList());
            srl.finishLoadMore();
        }
    }

    @Override
    public void getExpiredPackageError() {
        // A failed load-more gives its page back, so the next pull asks for that page again;
        // whichever indicator started the request stops.
        if (pageBean.getPage() > 1) {
            pageBean.page--;
        }
        srl.finishRefresh();
        srl.finishLoadMore();
    }

    @Override
    public void setData(@Nullable Object data) {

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
    public void killMyself() {

    }
}
