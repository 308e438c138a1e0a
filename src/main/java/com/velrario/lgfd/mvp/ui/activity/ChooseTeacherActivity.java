/*
 * Lists the teachers available for a package and lets the user pick one before opening
 * TeacherDetailsActivity. initData builds an empty list with an empty-state view, then asks the
 * presenter for teachers by package_id, and getTearcherListSuccess fills the adapter. The
 * adapter's num field holds the selected row index. That state is shared with onClick, which
 * refuses to continue while num is negative and otherwise reads the teacher at that index.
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

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velrario.lgfd.R;
import com.velrario.lgfd.app.base.BaseRealActivity;
import com.velrario.lgfd.di.component.DaggerChooseTeacherComponent;
import com.velrario.lgfd.mvp.contract.ChooseTeacherContract;
import com.velrario.lgfd.mvp.model.entity.TeacherListBean;
import com.velrario.lgfd.mvp.presenter.ChooseTeacherPresenter;
import com.velrario.lgfd.mvp.ui.adapter.ChooseTeacherAdapter;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 选择老师：套餐可约的老师，选中一位后去约课
 */
public class ChooseTeacherActivity extends BaseRealActivity<ChooseTeacherPresenter> implements ChooseTeacherContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Overwritten in initData by the "packageId" extra, which is null if the caller omits it. The
     * same value goes into both the teacher request and the next screen's bundle.
     */
    private String packageId = "";
    private ChooseTeacherAdapter adapterTeacher;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChooseTeacherComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_choose_teacher;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("选择老师");
        packageId = getIntent().getStringExtra("packageId");
        setList();
        HashMap<String, Object> params = new HashMap<>();
        params.put("package_id", packageId);
        mPresenter.getTearcherList(params);
    }

    private void setList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        // The adapter starts with an empty list and is filled only when the request succeeds.
        adapterTeacher = new ChooseTeacherAdapter(new ArrayList<>());
        View emptyView = getLayoutInflater().inflate(R.layout.include_no_data, null, false);
        adapterTeacher.setEmptyView(emptyView);
        rv.setAdapter(adapterTeacher);
    }

    @Override
    public void getTearcherListSuccess(TeacherListBean teacherListBean) {
        // num is reset to -1 before the new list replaces the old one. Otherwise a selection index
        // from an earlier list could point at a different teacher or past the end of the new list.
        adapterTeacher.num = -1;
        adapterTeacher.setList(teacherListBean.getList());
    }

    @Override
    public void getTearcherListError() {

    }

    @OnClick({R.id.tv_confirm})
    void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // -1 means nothing is chosen. Any other value is used directly as an index into the
            // adapter's data, so it must lie within the current list.
            if (adapterTeacher.num < 0) {
                ToastUtil.toast(this, "请选择老师");
                return;
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The teacher id is read from the selected row. For example, num 2 sends the third
            // teacher's id, alongside tabAllDisplay 0 and this screen's packageId.
            bundle.putInt("tabAllDisplay", 0);
            bundle.putString("teacherId", adapterTeacher.getData().get(adapterTeacher.num).getTeacher_id());
            bundle.putString("packageId", packageId);
            intent.putExtras(bundle);
            intent.setClass(this, TeacherDetailsActivity.class);
            ArmsUtils.startActivity(intent);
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
