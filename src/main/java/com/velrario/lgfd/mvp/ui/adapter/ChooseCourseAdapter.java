/*
 * RecyclerView adapter for choosing a course from a list. Rows whose is_level is "1" show a right
 * arrow and no selection mark or reminder. Other rows show a selected or unselected icon depending
 * on whether their position equals num. They also show a red "选过该教材" reminder when their status is
 * 0. Tapping the row or its details area sets num to that position, redraws the list and passes
 * the position to the callback.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.listener.OnCallBackListener;
import com.velrario.lgfd.mvp.model.entity.ChooseCourseBean;
import com.velrario.lgfd.mvp.model.entity.SelectedCourseBean;

import java.util.List;

public class ChooseCourseAdapter extends RecyclerView.Adapter<ChooseCourseAdapter.ViewHolder> {

    /**
     * A value of -1 matches no position, so no row starts out marked. Callers can move the mark
     * with update, for example update(2) marks the third row.
     */
    public int num = -1;
    SelectedCourseBean selectedCourseBean;
    private List<ChooseCourseBean.ListBean> mList;
    private Context mContext;
    private OnCallBackListener onCallBackListener;

    public ChooseCourseAdapter(Context mContext, List<ChooseCourseBean.ListBean> mList, SelectedCourseBean selectedCourseBean, OnCallBackListener onCallBackListener) {
        this.mContext = mContext;
        this.mList = mList;
        this.onCallBackListener = onCallBackListener;
        this.selectedCourseBean = selectedCourseBean;
    }

    public void update(int num) {
        this.num = num;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_course, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChooseCourseBean.ListBean bean = mList.get(position);
        // Calling equals on the literal avoids a NullPointerException, so a null is_level is
        // treated like any value other than "1".
        if ("1".equals(bean.getIs_level())) {
            holder.img_right.setVisibility(View.VISIBLE);
            holder.img_selected.setVisibility(View.GONE);
            holder.ll_remind.setVisibility(View.GONE);
        } else {
            holder.img_right.setVisibility(View.GONE);
            holder.img_selected.setVisibility(View.VISIBLE);
            // Both branches set an icon because holders are recycled. Otherwise a reused row could
            // keep an earlier row's selection icon.
            if (num == position) {
                holder.img_selected.setImageResource(R.mipmap.ic_selected);
            } else {
                holder.img_selected.setImageResource(R.mipmap.ic_unselected);
            }

            // The reminder is hidden explicitly for other statuses for the same recycling reason.
            if (bean.getStatus() == 0) {
                holder.ll_remind.setVisibility(View.VISIBLE);
                holder.img_remind.setImageResource(R.mipmap.ic_remind_red);
                holder.tv_remind.setText("选过该教材");
                holder.tv_remind.setTextColor(Color.parseColor("#FF7F71"));
            } else {
                holder.ll_remind.setVisibility(View.GONE);

            }


        }
        holder.tv_chineseName.setText(bean.getKnowledge_name());
        // The position is captured at bind time. This stays correct because every selection change
        // calls notifyDataSetChanged, which rebinds all rows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // num is set before the redraw so the rebind draws the new mark. The callback runs
                // afterwards and receives the position boxed as an Integer.
                num = position;
                notifyDataSetChanged();
                onCallBackListener.callBack(position);
            }
        });

        // The details area has its own listener doing the same work, so a tap that lands on it
        // still selects the row.
        holder.ll_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                num = position;
                notifyDataSetChanged();
                onCallBackListener.callBack(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Caches the row's views, which onBindViewHolder shows or hides per row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_chineseName;
        LinearLayout ll_remind;
        LinearLayout ll_details;
        TextView tv_remind;
        ImageView img_selected;
        ImageView img_right;
        ImageView img_remind;

        public ViewHolder(View view) {
            super(view);
            ll_remind = view.findViewById(R.id.ll_remind);
            ll_details = view.findViewById(R.id.ll_details);
            tv_chineseName = view.findViewById(R.id.tv_chineseName);
            tv_remind = view.findViewById(R.id.tv_remind);
            img_right = view.findViewById(R.id.img_right);
            img_selected = view.findViewById(R.id.img_selected);
            img_remind = view.findViewById(R.id.img_remind);

        }
    }
}
