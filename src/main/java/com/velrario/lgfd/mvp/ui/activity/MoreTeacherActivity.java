/*
 * Single-page list of featured teachers, fetched once in initData with no refresh or paging.
 * setList prepares the adapter with an empty list and a no-data view before the presenter request
 * starts. getOptimizTeacherListSuccess replaces the adapter data with the returned list. Tapping a
 * row opens TeacherDetailsActivity for that teacher's id.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velrario.lgfd.R;
import com.velrario.lgfd.app.base.BaseRealActivity;
import com.velrario.lgfd.di.component.DaggerMoreTeacherComponent;
import com.velrario.lgfd.mvp.contract.MoreTeacherContract;
import com.velrario.lgfd.mvp.model.entity.TeacherListBean;
import com.velrario.lgfd.mvp.presenter.MoreTeacherPresenter;
import com.velrario.lgfd.mvp.ui.adapter.OptimizTeacherAdapter;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 更多老师（精选老师）
 */
public class MoreTeacherActivity extends BaseRealActivity<MoreTeacherPresenter> implements MoreTeacherContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv)
    RecyclerView rv;

    private OptimizTeacherAdapter adapterTeacher;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMoreTeacherComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_more_teacher;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("精选老师");
        // The adapter must be attached before the request, because the success callback writes
        // straight into it.
        setList();
        mPresenter.getOptimizTeacherList();
    }

    private void setList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        adapterTeacher = new OptimizTeacherAdapter(new ArrayList<>());
        // The adapter shows this view whenever its data list is empty, including before the first
        // response and after an empty result.
        View emptyView = getLayoutInflater().inflate(R.layout.include_no_data, null, false);
        adapterTeacher.setEmptyView(emptyView);
        rv.setAdapter(adapterTeacher);
        adapterTeacher.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Sends tabAllDisplay as 1 together with the tapped row's teacher id; position
                // indexes the adapter's current data list.
                bundle.putInt("tabAllDisplay", 1);
                bundle.putString("teacherId", adapterTeacher.getData().get(position).getTeacher_id());
                intent.putExtras(bundle);
                intent.setClass(MoreTeacherActivity.this, TeacherDetailsActivity.class);
                ArmsUtils.startActivity(intent);
            }
        });
    }

    @Override
    public void getOptimizTeacherListSuccess(TeacherListBean teacherListBean) {
        // Replaces the whole data set, so a repeated fetch would not duplicate rows.
        adapterTeacher.setList(teacherListBean.getList());
    }

    @Override
    public void getOptimizTeacherListError() {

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
