/*
 * Shows the courses just booked, decoded from the JSON string in the "json" extra into
 * SelectedCourseBean objects. The objects are shown in a vertical list through
 * BookingCoursesSuccessAdapter. No presenter is set up, and the only action is the finish view,
 * which closes the screen.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velrario.lgfd.R;
import com.velrario.lgfd.app.base.BaseRealActivity;
import com.velrario.lgfd.mvp.contract.CourseBookingSuccessfulContract;
import com.velrario.lgfd.mvp.model.entity.SelectedCourseBean;
import com.velrario.lgfd.mvp.ui.adapter.BookingCoursesSuccessAdapter;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.List;

/**
 * 预约成功：列出刚预约的课程
 */
public class CourseBookingSuccessfulActivity extends BaseRealActivity<IPresenter> implements CourseBookingSuccessfulContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_course_booking_successful;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("预约成功");
        // The TypeToken keeps the generic element type, so Gson builds SelectedCourseBean items
        // rather than untyped maps. If the extra is absent, Gson returns null and that null goes
        // straight to the adapter.
        List<SelectedCourseBean> mList = new Gson().fromJson(getIntent().getStringExtra("json"), new TypeToken<List<SelectedCourseBean>>() {
        }.getType());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        // The adapter receives this activity as its context along with the decoded list.
        rv.setAdapter(new BookingCoursesSuccessAdapter(this, mList));
    }

    // The caller reads a RESULT_OK under the same request code as a chosen course, so this screen
    // never sets a result.
    @OnClick({R.id.tv_finish})
    void onClick(View view) {
        // Only tv_finish is routed to this method, so it has a single branch.
        if (view.getId() == R.id.tv_finish) {
            killMyself();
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
