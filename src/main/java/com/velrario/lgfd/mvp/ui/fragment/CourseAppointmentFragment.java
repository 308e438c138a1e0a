/*
 * Shows a teacher's bookable class slots as a horizontal row of days above a six-column grid of
 * time slots, lets the user toggle free slots, and sends the chosen ones on to the
 * teaching-material screen. initData hands the teacher bean to setData, which fills the day row,
 * clears every slot's selected flag and shows the first day. The day list, the time list and the
 * grid rows all point at the same slot objects. So a selection made on one day stays when another
 * day is shown, and it is counted across all days. The running count lives in the host activity's
 * tv_selectNum, which reservation checks before it gathers the selected slots.
 */
package com.velrario.lgfd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velrario.lgfd.R;
import com.velrario.lgfd.di.component.DaggerCourseAppointmentComponent;
import com.velrario.lgfd.mvp.contract.CourseAppointmentContract;
import com.velrario.lgfd.mvp.model.entity.TeacherDetailsBean;
import com.velrario.lgfd.mvp.presenter.CourseAppointmentPresenter;
import com.velrario.lgfd.mvp.ui.activity.ChoosingTeachingMaterialsActivity;
import com.velrario.lgfd.mvp.ui.activity.TeacherDetailsActivity;
import com.velrario.lgfd.mvp.ui.adapter.CourseReservationDayAdapter;
import com.velrario.lgfd.mvp.ui.adapter.CourseReservationTimeAdapter;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseAppointmentFragment extends BaseFragment<CourseAppointmentPresenter> implements CourseAppointmentContract.View {

    CourseReservationDayAdapter adapterDay;
    CourseReservationTimeAdapter adapterTime;
    @BindView(R.id.rv_day)
    RecyclerView rv_day;
    @BindView(R.id.rv_time)
    RecyclerView rv_time;

    /**
     * Both this and mListTime are set to the same appoint-time list from the bean in setData.
     */
    private List<TeacherDetailsBean.AppointTimeListBean> mListDay = new ArrayList<>();
    private List<TeacherDetailsBean.AppointTimeListBean> mListTime = new ArrayList<>();
    /**
     * Refilled on each reservation call with the slots that are sent on as JSON.
     */
    private List<TeacherDetailsBean.AppointTimeListBean.ExpBean> mListSelectedTime = new ArrayList<>();
    /**
     * Host activity, set in initData; it holds the count view and the ids and teacher details that
     * reservation sends on.
     */
    private TeacherDetailsActivity teacherDetailsActivity;
    private TeacherDetailsBean bean;

    public CourseAppointmentFragment() {
    }

    /**
     * The bean is only stored here, and kept in the arguments. initData passes it to setData once
     * the view exists.
     */
    public CourseAppointmentFragment(TeacherDetailsBean bean) {
        this.bean = bean;
        newInstance();
        // Kept in the arguments as well, so a fragment that the system recreates finds it again.
        Bundle arguments = new Bundle();
        arguments.putString("bean", new Gson().toJson(bean));
        setArguments(arguments);
    }

    public static CourseAppointmentFragment newInstance() {
        CourseAppointmentFragment fragment = new CourseAppointmentFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // into this fragment.
        DaggerCourseAppointmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_appointment, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The cast requires the host to be a TeacherDetailsActivity; the slot click handler and
        // reservation both use this reference.
        teacherDetailsActivity = (TeacherDetailsActivity) getActivity();
        // A bean passed to the constructor takes priority; otherwise it is rebuilt from the JSON
        // argument.
        if (bean == null) {
            bean = new Gson().fromJson(getArguments().getString("bean"), TeacherDetailsBean.class);
        }
        setData(bean);
    }

    @Override
    public void setData(Object data) {
        bean = (TeacherDetailsBean) data;
        mListDay = bean.getAppoint_time_list();
        initDays();
        // This is the same list object as mListDay, so the day row and the time grid share slot
        // objects.
        mListTime = bean.getAppoint_time_list();
        // Clearing every selected flag here means the count starts from zero each time data is
        // set.
        dealTimesSelectState();
        // Shows the first day's slots; a bean with no days hits the guard in initTimes and leaves
        // the grid unchanged.
        initTimes(0);
    }

    private void initDays() {
        // The horizontal layout manager is set only on the first call; later calls replace the
        // adapter but keep the layout.
        if (adapterDay == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_day.setLayoutManager(linearLayoutManager);
        }
        adapterDay = new CourseReservationDayAdapter(mListDay);
        rv_day.setAdapter(adapterDay);
        adapterDay.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // setNum is given the tapped day before the grid is refilled with that day's
                // slots.
                adapterDay.setNum(position);
                initTimes(position);
            }
        });
    }

    private void dealTimesSelectState() {
        for (TeacherDetailsBean.AppointTimeListBean bean : mListTime) {
            for (TeacherDetailsBean.AppointTimeListBean.ExpBean expBean : bean.getExp()) {
                expBean.setSelected(false);
            }
        }
    }

    /**
     * Puts the slots of day position into the grid, padded to whole rows; the first call also sets
     * up the grid and its click handler, and later calls only replace the adapter's list.
     */
    private void initTimes(int position) {
        // A day that the list does not hold (no days at all) leaves the grid as it is.
        if (mListTime.size() <= position) {
            return;
        }
        if (adapterTime == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 6);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            rv_time.setLayoutManager(gridLayoutManager);
            // The slots are copied into a new list, so the placeholders added below never enter
            // the bean; the slot objects themselves are shared, so toggling one here also marks it
            // in mListTime.
            List<TeacherDetailsBean.AppointTimeListBean.ExpBean> mList = new ArrayList<>();
            mList.addAll(mListTime.get(position).getExp());
            // pad the last row of the 6-column grid with placeholder slots
            int n = mList.size() % 6;
            if (n > 0) {
                for (int i = 0; i < 6 - n; i++) {
                    if (mList.size() > 0) {
                        // Placeholders carry time status "1", which the click handler below does
                        // not toggle.
                        mList.add(new TeacherDetailsBean.AppointTimeListBean.ExpBean("", "", "1", ""));
                    }
                }
            }
            adapterTime = new CourseReservationTimeAdapter(mList);
            rv_time.setAdapter(adapterTime);
            adapterTime.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Only slots whose status is not "1" toggle; taps on the others still fall
                    // through to the recount.
                    if (!"1".equals(adapterTime.getData().get(position).getTime_status())) {
                        if (adapterTime.getData().get(position).isSelected()) {
                            adapterTime.getData().get(position).setSelected(false);
                        } else {
                            adapterTime.getData().get(position).setSelected(true);
                        }
                        adapterTime.notifyDataSetChanged();
                    }
                    // The count runs over every day in mListTime rather than the grid, so
                    // selections on other days are included and placeholders never are.
                    int selected = 0;
                    for (TeacherDetailsBean.AppointTimeListBean bean : mListTime) {
                        for (TeacherDetailsBean.AppointTimeListBean.ExpBean expBean : bean.getExp()) {
                            if (expBean.isSelected()) {
                                selected++;
                            }
                        }
                    }
                    teacherDetailsActivity.tv_selectNum.setText(String.valueOf(selected));
                }
            });
        } else {
            // The same copy and padding as above is swapped into the existing adapter, which keeps
            // its click handler.
            List<TeacherDetailsBean.AppointTimeListBean.ExpBean> mList = new ArrayList<>();
            mList.addAll(mListTime.get(position).getExp());
            int n = mList.size() % 6;
            if (n > 0) {
                for (int i = 0; i < 6 - n; i++) {
                    if (mList.size() > 0) {
                        mList.add(new TeacherDetailsBean.AppointTimeListBean.ExpBean("", "", "1", ""));
                    }
                }
            }
            adapterTime.setList(mList);
        }
    }

    /**
     * Stops with a prompt while the activity's counter reads 0; otherwise it collects the selected
     * slots in day order, then slot order, and opens ChoosingTeachingMaterialsActivity with them.
     */
    public void reservation() {
        if (teacherDetailsActivity.tv_selectNum.getText().toString().trim().equals("0")) {
            showMessage("请先选择上课时间");
            return;
        }
        // Joins the time stamps with commas: selected stamps a, b and c give "a,b,c", and the
        // first stamp goes in without a comma.
        StringBuilder s = new StringBuilder();
        // Cleared first, so repeated calls do not add the same slots twice.
        mListSelectedTime.clear();
        for (TeacherDetailsBean.AppointTimeListBean bean : mListTime) {
            for (TeacherDetailsBean.AppointTimeListBean.ExpBean expBean : bean.getExp()) {
                if (expBean.isSelected()) {
                    if (s.toString().length() == 0) {
                        s.append(expBean.getTime_stamp());
                    } else {
                        s.append("," + expBean.getTime_stamp());
                    }
                    mListSelectedTime.add(expBean);
                }
            }
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The slots go out twice, as the joined stamp string under "time" and as a JSON list of
        // the full slot objects under "json".
        bundle.putString("packageId", teacherDetailsActivity.packageId);
        bundle.putString("time", s.toString());
        bundle.putString("teacherId", teacherDetailsActivity.teacherId);
        bundle.putString("teacherName", teacherDetailsActivity.teacherDetailsBean.getNick_name());
        bundle.putString("teacherPic", teacherDetailsActivity.teacherDetailsBean.getPic());
        bundle.putString("json", new Gson().toJson(mListSelectedTime));
        intent.putExtras(bundle);
        intent.setClass(getActivity(), ChoosingTeachingMaterialsActivity.class);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the toast.
        Preconditions.checkNotNull(message);
        ToastUtil.toast(getActivity(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

}
