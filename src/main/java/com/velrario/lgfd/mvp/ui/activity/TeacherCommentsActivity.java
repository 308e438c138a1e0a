/*
 * Shows a paged, pull-to-refresh list of teacher comments for one course. initData reads the
 * course id from the launching Intent, wires the refresh layout, builds the list adapter with an
 * empty-state view, and then asks the presenter for the first page. The single Pagination object
 * is the only paging state. Refresh resets it to page 1 and load-more increments it. The
 * presenter's success or error callback reads the same page number to decide whether to replace or
 * append rows and which indicator to stop.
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
import com.velrario.lgfd.di.component.DaggerTeacherCommentsComponent;
import com.velrario.lgfd.mvp.contract.TeacherCommentsContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.Pagination;
import com.velrario.lgfd.mvp.model.entity.TeacherCommentsBean;
import com.velrario.lgfd.mvp.presenter.TeacherCommentsPresenter;
import com.velrario.lgfd.mvp.ui.adapter.TeacherCommentsAdapter;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.ArrayList;

/**
 * @description 老师评语
 */
public class TeacherCommentsActivity extends BaseRealActivity<TeacherCommentsPresenter> implements TeacherCommentsContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.mh)
    MaterialHeader mh;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created once in setList and kept for the activity's life; its rows are replaced on page 1
     * and appended on later pages.
     */
    TeacherCommentsAdapter adapterTeacherComments;

    //分页
    private Pagination pageBean;
    /**
     * Stays empty until initTitle reads the "courseId" extra; getStringExtra returns null when the
     * extra is absent, and that value is passed on to the presenter unchanged.
     */
    String courseId = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app component and this view, then injects, which
        // is what sets mPresenter before initData calls it.
        DaggerTeacherCommentsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_teacher_comments;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters: initTitle sets courseId before requestData sends it, and setList
        // creates the adapter before any success callback can fill it.
        initTitle();
        initRefresh();
        setList();
        requestData();
    }

    private void initTitle() {
        tv_title.setText("教师评语");
        courseId = getIntent().getStringExtra("courseId");
    }

    private void initRefresh() {
        mh.setColorSchemeColors(ArmsUtils.getColor(this, R.color.main));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the success callback replace the whole list instead
                // of appending. This relies on pageBean already existing, which requestData
                // guarantees during initData.
                pageBean.page = 1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails,
                // getTeacherCommentsError steps it back.
                pageBean.page++;
                requestData();
            }
        });
    }

    private void requestData() {
        // Created on the first call only, starting at page 1, so later refreshes and load-mores
        // all change this one object.
        if (null == pageBean) {
            pageBean = new Pagination(1, 20);
        }
        mPresenter.getTeacherComments(pageBean, courseId);
    }

    private void setList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        // Starts with an empty list so the empty view can show until the first page arrives.
        adapterTeacherComments = new TeacherCommentsAdapter(new ArrayList<>(), 1);
        //设置暂无数据
        View empty = getLayoutInflater().inflate(R.layout.include_no_data, null, false);
        TextView tv_noDataContent = empty.findViewById(R.id.tv_noDataContent);
        tv_noDataContent.setText("暂无数据");
        // The adapter shows this view whenever its list is empty, for example when page 1 comes
        // back with no rows.
        adapterTeacherComments.setEmptyView(empty);
        rv.setAdapter(adapterTeacherComments);
        adapterTeacherComments.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {

            }
        });
    }

    /**
     * @description 获取教师评语数据列表
     */
    @Override
    public void getTeacherCommentsSuccess(BaseResponse<TeacherCommentsBean> baseResponse) {
        TeacherCommentsBean teacherCommentsBean = baseResponse.getData();
        //分页
        if (baseResponse.getPaginated().isHasNextPage()) {
            // A true hasNextPage re-enables load-more, for example after a refresh follows an
            // earlier last page that had turned it off.
            srl.setNoMoreData(false);
        } else {
            srl.setNoMoreData(true);
        }
        // Page 1 means the first load or a refresh, so rows are replaced. After two load-mores the
        // page is 3, so the new rows are appended and only the load-more indicator is stopped.
        if (1 == pageBean.getPage()) {
            adapterTeacherComments.setList(teacherCommentsBean.getList());
            srl.finishRefresh();
        } else {
            adapterTeacherComments.addData(teacherCommentsBean.getList());
            srl.finishLoadMore();
        }
    }

    @Override
    public void getTeacherCommentsError() {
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
        // Rejects a null message before it reaches the toast.
        Preconditions.checkNotNull(message);
        ToastUtil.toast(this,message);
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
