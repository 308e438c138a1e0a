/*
 * Shows a paged list of teacher comments with pull-to-refresh and load-more. initData sets the
 * title, wires the refresh layout, installs an adapter with an empty-state view and requests the
 * first page. The shared pageBean records which page is being requested. The presenter answers
 * through getTeacherCommentsSuccess, which replaces the list for page 1 and appends for later
 * pages, or through getTeacherCommentsError, which rolls the page number back.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import com.velrario.lgfd.di.component.DaggerStudyReportComponent;
import com.velrario.lgfd.mvp.contract.StudyReportContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.Pagination;
import com.velrario.lgfd.mvp.model.entity.TeacherCommentsBean;
import com.velrario.lgfd.mvp.presenter.StudyReportPresenter;
import com.velrario.lgfd.mvp.ui.adapter.TeacherCommentsAdapter;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.ArrayList;

public class StudyReportActivity extends BaseRealActivity<StudyReportPresenter> implements StudyReportContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.mh)
    MaterialHeader mh;
    @BindView(R.id.rv)
    RecyclerView rv;

    TeacherCommentsAdapter adapterTeacherComments;
    /**
     * Created on the first request and reused afterwards. The listeners change page before
     * requesting, and the success callback reads page to choose between replace and append, so it
     * must still hold the requested page when the response arrives.
     */
    private Pagination pageBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyReportComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_study_report;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();
        initRefresh();
        // The adapter is installed before the first request, so it exists by the time any response
        // arrives.
        setList();
        requestData();
    }

    private void initTitle() {
        tv_title.setText("学习报告");
    }

    private void initRefresh() {
        mh.setColorSchemeColors(ArmsUtils.getColor(this, R.color.main));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the response replace the list instead of appending to
                // it.
                pageBean.page = 1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances and then requests; for example, after page 2 has loaded the next pull
                // asks for page 3, and a failure moves page back to 2.
                pageBean.page++;
                requestData();
            }
        });
    }

    private void requestData() {
        // Only the first call creates the object. Later calls reuse it, so page changes made by
        // the listeners persist.
        if (pageBean == null) {
            pageBean = new Pagination(1, 20);
        }
        mPresenter.getTeacherComments(pageBean);
    }

    private void setList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        // The adapter starts with an empty list, so the empty view shows until a response fills
        // it.
        adapterTeacherComments = new TeacherCommentsAdapter(new ArrayList<>(), 1);
        View emptyView = getLayoutInflater().inflate(R.layout.include_no_data, null, false);
        TextView tv_noDataContent = emptyView.findViewById(R.id.tv_noDataContent);
        tv_noDataContent.setText("暂无数据");
        adapterTeacherComments.setEmptyView(emptyView);
        rv.setAdapter(adapterTeacherComments);
        adapterTeacherComments.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });
    }

    @Override
    public void getTeacherCommentsSuccess(BaseResponse<TeacherCommentsBean> beanBaseResponse) {
        TeacherCommentsBean class_comments = beanBaseResponse.getData();
        // When there is no next page, further load-more is disabled; a response that has a next
        // page, such as a fresh refresh, enables it again.
        if (beanBaseResponse.getPaginated().isHasNextPage()) {
            srl.setNoMoreData(false);
        } else {
            srl.setNoMoreData(true);
        }
        // For example, a page 1 response replaces the list and stops the refresh indicator, while
        // a page 3 response appends its items and stops the load-more indicator.
        if (1 == pageBean.getPage()) {
            adapterTeacherComments.setList(class_comments.getList());
            srl.finishRefresh();
        } else {
            adapterTeacherComments.addData(class_comments.getList());
            srl.finishLoadMore();
        }
    }

    @Override
    public void getTeacherCommentsError() {
        //失败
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
        ToastUtil.toast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

}
