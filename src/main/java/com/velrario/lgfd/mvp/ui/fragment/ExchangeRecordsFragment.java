/*
 * Shows a single, unpaged list of exchange records. After injection supplies the presenter,
 * initData builds an empty vertical list with a no-data placeholder and then asks the presenter
 * for the records. The records come back through getExchangeBeansRecordsSuccess and are appended
 * to the adapter, so the list must be set up before the request is sent. Messages appear as toasts
 * and intents are launched through ArmsUtils, while the loading and lifecycle hooks of the view
 * contract do nothing here.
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
import com.velrario.lgfd.R;
import com.velrario.lgfd.di.component.DaggerExchangeRecordsComponent;
import com.velrario.lgfd.mvp.contract.ExchangeRecordsContract;
import com.velrario.lgfd.mvp.model.entity.ExchangeRecordsBean;
import com.velrario.lgfd.mvp.presenter.ExchangeRecordsPresenter;
import com.velrario.lgfd.mvp.ui.adapter.BeanExchangeRecordsAdapter;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 兑换记录
 *
 * <p>
 * ================================================
 */
public class ExchangeRecordsFragment extends BaseFragment<ExchangeRecordsPresenter> implements ExchangeRecordsContract.View {

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Created in setList and read by the success callback, so it is null until initData has run.
     */
    private BeanExchangeRecordsAdapter adapterClass;

    public static ExchangeRecordsFragment newInstance() {
        ExchangeRecordsFragment fragment = new ExchangeRecordsFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects mPresenter,
        // which initData uses to send its request.
        DaggerExchangeRecordsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exchange_records, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: the adapter has to exist before the presenter can deliver results into
        // it.
        setList();
        //请求接口
        mPresenter.getExchangeBeansRecords();
    }

    private void setList(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        adapterClass = new BeanExchangeRecordsAdapter(new ArrayList<>());
        // Inflated with a null parent; the adapter shows this view only while its data list is
        // empty.
        View inflate = getLayoutInflater().inflate(R.layout.include_no_data,null,false);
        adapterClass.setEmptyView(inflate);
        rv.setAdapter(adapterClass);

        adapterClass.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });
    }

    @Override
    public void getExchangeBeansRecordsSuccess(List<ExchangeRecordsBean> list) {
        // Appends rather than replaces, so each successful call grows the list by the records it
        // receives.
        adapterClass.addData(list);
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
        // checkNotNull throws on a null message before any toast is attempted.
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
