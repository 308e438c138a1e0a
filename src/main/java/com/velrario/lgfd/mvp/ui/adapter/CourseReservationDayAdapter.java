/*
 * Binds one row per bookable day, showing the weekday, a short date, whether a lesson is booked,
 * and a marker on the selected day. The selection lives in num and changes only through setNum,
 * which redraws every row.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.entity.TeacherDetailsBean;
import com.velrario.lgfd.mvp.utils.DateUtils;

import java.util.List;

public class CourseReservationDayAdapter extends BaseQuickAdapter<TeacherDetailsBean.AppointTimeListBean, BaseViewHolder> {

    /**
     * Index of the selected day; it starts at 0, so the first row is selected until setNum is
     * called.
     */
    int num = 0;

    public CourseReservationDayAdapter(List<TeacherDetailsBean.AppointTimeListBean> data) {
        super(R.layout.item_course_reservation_day, data);
    }

    public void setNum(int num) {
        this.num = num;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherDetailsBean.AppointTimeListBean item) {
        // DateUtils.getWeek derives the weekday label from the same date string that is split
        // below.
        helper.setText(R.id.tv_week, DateUtils.getWeek(item.getData()));

        String[] splitArray = item.getData().split("-");

        // The first row always reads "今天" instead of a date, whatever its value.
        if (helper.getLayoutPosition() == 0) {
            helper.setText(R.id.tv_day, "今天");
        } else {
            // A three-part value "a-b-c" shows "b-c". With fewer than three parts, tv_day is left
            // untouched.
            if (splitArray.length >= 3) {
                helper.setText(R.id.tv_day, item.getData().split("-")[1] + "-" + item.getData().split("-")[2]);
            }
        }

        // Only state 1 counts as booked and uses the main colour; any other value shows the
        // not-booked text in black.
        if (1 == item.getLessonAboutState()) {
            helper.setText(R.id.tv_state, "已约课");
            helper.setTextColor(R.id.tv_state, ArmsUtils.getColor(getContext(), R.color.main));
        } else {
            helper.setText(R.id.tv_state, "无约课");
            helper.setTextColor(R.id.tv_state, ArmsUtils.getColor(getContext(), R.color.tv_black_03));
        }

        if (num == helper.getLayoutPosition()) {
            helper.getView(R.id.img_selected).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_selected).setVisibility(View.GONE);
        }
    }


}
