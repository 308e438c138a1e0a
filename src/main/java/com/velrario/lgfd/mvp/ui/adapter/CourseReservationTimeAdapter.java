/*
 * Binds time-slot entries to rows showing the slot label, greyed out when its status is "1", with
 * a check mark on entries whose own selected flag is set. Which slot is selected is read from each
 * entry, so callers change selection by updating the entries and refreshing the list.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.entity.TeacherDetailsBean;

import java.util.List;

public class CourseReservationTimeAdapter extends BaseQuickAdapter<TeacherDetailsBean.AppointTimeListBean.ExpBean, BaseViewHolder> {

    private int num = -1;

    public CourseReservationTimeAdapter(List<TeacherDetailsBean.AppointTimeListBean.ExpBean> data) {
        super(R.layout.item_course_reservation_time, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherDetailsBean.AppointTimeListBean.ExpBean item) {
        helper.setText(R.id.tv_time, item.getValue_label());

        // Comparing with "1".equals means a null status falls into the white, available branch
        // without throwing.
        if ("1".equals(item.getTime_status())) {
            helper.setBackgroundColor(R.id.rl, Color.parseColor("#F5F5F5"));
            helper.setTextColor(R.id.tv_time, Color.parseColor("#999999"));
        } else {
            helper.setBackgroundColor(R.id.rl, Color.parseColor("#FFFFFF"));
            helper.setTextColor(R.id.tv_time, Color.parseColor("#282828"));
        }

        // The marker follows the entry's flag, not the row position, so it stays correct after the
        // list is reordered or refreshed.
        if (item.isSelected()) {
            helper.getView(R.id.img_selected).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_selected).setVisibility(View.GONE);
        }
    }
}
