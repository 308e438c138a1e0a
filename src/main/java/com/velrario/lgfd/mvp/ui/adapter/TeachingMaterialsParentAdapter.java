/*
 * Shows one expandable row per time slot from mList. Each row holds either the course chosen for
 * that slot, taken from the parallel mListSelected list, or an unselected placeholder, plus a
 * nested list of mListLevel entries. mListDisplay keeps each row's expanded state. Tapping a row
 * flips that flag and reports CallBackBean(i,-1,0) to the owner's listener. A choice in a nested
 * list reports CallBackBean(i,num,1) and redraws every row, and update(List) swaps in a new
 * selection list and rebinds all rows.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.listener.OnCallBackListener;
import com.velrario.lgfd.mvp.model.entity.CallBackBean;
import com.velrario.lgfd.mvp.model.entity.SelectedCourseBean;
import com.velrario.lgfd.mvp.model.entity.TeacherDetailsBean;
import com.velrario.lgfd.mvp.model.entity.TeachingMaterialsBean;
import com.velrario.lgfd.mvp.utils.ImageUtil;
import com.velrario.lgfd.mvp.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class TeachingMaterialsParentAdapter extends RecyclerView.Adapter<TeachingMaterialsParentAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Time slots; their count sets the number of rows, and index i here lines up with index i in
     * mListSelected and mListDisplay.
     */
    private List<TeacherDetailsBean.AppointTimeListBean.ExpBean> mList = new ArrayList<>();
    List<TeachingMaterialsBean.ListBean> mListLevel = new ArrayList<>();
    /**
     * Selection per slot, read by the same position as mList, so it needs at least as many entries
     * as mList or binding throws IndexOutOfBoundsException.
     */
    List<SelectedCourseBean> mListSelected = new ArrayList<>();
    /**
     * Expanded flag per row, filled by the constructor with one entry per slot.
     */
    private List<Boolean> mListDisplay = new ArrayList<>();
    private int num = 0;
    private OnCallBackListener onCallBackListener;

    public TeachingMaterialsParentAdapter(Context mContext, List<TeacherDetailsBean.AppointTimeListBean.ExpBean> mList, List<TeachingMaterialsBean.ListBean> mListLevel, List<SelectedCourseBean> mListSelected, OnCallBackListener onCallBackListener) {
        this.mContext = mContext;
        this.mList = mList;
        this.mListLevel = mListLevel;
        this.mListSelected = mListSelected;
        this.onCallBackListener = onCallBackListener;
        // One false per slot, so every row starts collapsed before the first is opened below.
        for (TeacherDetailsBean.AppointTimeListBean.ExpBean bean:mList) {
            mListDisplay.add(false);
        }
        // Opens the first row; with an empty mList this set throws IndexOutOfBoundsException, so
        // the list must hold at least one slot.
        mListDisplay.set(0,true);
    }

    public void update(int num) {
        this.num = num;
        notifyDataSetChanged();
    }

    /**
     * Replaces the reference rather than copying entries, so the edit button later writes into the
     * list passed in here.
     */
    public void update(List<SelectedCourseBean> mListSelected) {
        this.mListSelected = mListSelected;
        notifyDataSetChanged();
    }

    @Override
    public TeachingMaterialsParentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teaching_materials_parent, parent, false);
        return new TeachingMaterialsParentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {
        TeacherDetailsBean.AppointTimeListBean.ExpBean bean = mList.get(i);

        // An empty or null course ID marks the slot as not yet chosen; any other value shows the
        // chosen course card.
        if (TextUtils.isEmpty(mListSelected.get(i).getCourseID())){
            holder.ll_unselected.setVisibility(View.VISIBLE);
            holder.ll_selected.setVisibility(View.GONE);
        }else {
            holder.tv_textbookName.setText(mListSelected.get(i).getCourseName());
            holder.tv_teacherName.setText(mListSelected.get(i).getTeacherName());
            // Splits the time at spaces: the part before the first space is the date, parsed as
            // yyyy-MM-dd for the weekday label W, and the next part is the clock time, so a value
            // "D T" shows as "D （W） T"; a value without a space throws
            // ArrayIndexOutOfBoundsException.
            holder.tv_reservationTime.setText(mListSelected.get(i).getTime().split(" ")[0]+" （"+ TimeUtil.getWeekNumber(mListSelected.get(i).getTime().split(" ")[0],"yyyy-MM-dd")+"） "+mListSelected.get(i).getTime().split(" ")[1]);
            // Joins the first and last level names with a space; with a single level the same name
            // appears twice, and an empty level list throws.
            holder.tv_textbookCategory.setText(mListSelected.get(i).getListLevel().get(0).getLevelName()+" "+mListSelected.get(i).getListLevel().get(mListSelected.get(i).getListLevel().size() - 1).getLevelName());
            ImageUtil.setImageHaveDefaultCircle(mContext, holder.img_teacherPic, mListSelected.get(i).getTeacherPic());
            holder.ll_unselected.setVisibility(View.GONE);
            holder.ll_selected.setVisibility(View.VISIBLE);
        }
        // Same date, weekday and time layout as the selected card, built from the slot's own
        // date_time.
        holder.tv_time.setText(bean.getDate_time().split(" ")[0]+" （"+ TimeUtil.getWeekNumber(bean.getDate_time().split(" ")[0],"yyyy-MM-dd")+"） "+bean.getDate_time().split(" ")[1]);

        if (mListDisplay.get(i)) {
            holder.img_display.setImageResource(R.mipmap.ic_top_gray);
            holder.img_line.setVisibility(View.VISIBLE);
            holder.rv.setVisibility(View.VISIBLE);

        }else {
            holder.img_display.setImageResource(R.mipmap.ic_bottom_gray);
            holder.img_line.setVisibility(View.GONE);
            holder.rv.setVisibility(View.GONE);
        }

        // A fresh layout manager and child adapter are made on every bind, because the child needs
        // this row's position i to tag its results.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rv.setLayoutManager(manager);
        TeachingMaterialsChildAdapter adapter = new TeachingMaterialsChildAdapter(mContext, mListLevel, i, new OnCallBackListener() {
            @Override
            public void callBack(Object data) {
                // The child reports an Integer; the cast unboxes it and fails if any other type is
                // sent.
                int num = (int)data;
                TeachingMaterialsParentAdapter.this.num = num;
                // The third argument is 1 here and 0 in the row-tap callback, which lets the
                // listener tell a nested choice from an expand toggle.
                onCallBackListener.callBack(new CallBackBean(i,num,1));
                // Redraws all rows so every row picks up the new choice.
                notifyDataSetChanged();
            }
        });
        holder.rv.setAdapter(adapter);

        holder.img_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts an empty SelectedCourseBean into the slot and swaps the two panels by hand,
                // without notifying the adapter.
                mListSelected.set(i,new SelectedCourseBean());
                holder.ll_selected.setVisibility(View.GONE);
                holder.ll_unselected.setVisibility(View.VISIBLE);
            }
        });

        holder.ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the flag changes here; the adapter does not redraw the row itself, so the
                // arrow and nested list change on the next rebind, for example after update().
                mListDisplay.set(i,!mListDisplay.get(i));
                onCallBackListener.callBack(new CallBackBean(i,-1,0));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_unselected;
        LinearLayout ll_parent;
        TextView tv_time;
        ImageView img_display;
        ImageView img_line;
        RecyclerView rv;
        LinearLayout ll_selected;
        ImageView img_edit;
        ImageView img_teacherPic;
        TextView tv_textbookName;
        TextView tv_teacherName;
        TextView tv_reservationTime;
        TextView tv_textbookCategory;

        public ViewHolder(View view) {
            super(view);
            ll_unselected = (LinearLayout) view.findViewById(R.id.ll_unselected);
            ll_parent = (LinearLayout) view.findViewById(R.id.ll_parent);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            img_display = (ImageView) view.findViewById(R.id.img_display);
            img_line = (ImageView) view.findViewById(R.id.img_line);
            rv = (RecyclerView) view.findViewById(R.id.rv);
            ll_selected = (LinearLayout) view.findViewById(R.id.ll_selected);
            img_edit = (ImageView) view.findViewById(R.id.img_edit);
            img_teacherPic = (ImageView) view.findViewById(R.id.img_teacherPic);
            tv_textbookName = (TextView) view.findViewById(R.id.tv_textbookName);
            tv_teacherName = (TextView) view.findViewById(R.id.tv_teacherName);
            tv_reservationTime = (TextView) view.findViewById(R.id.tv_reservationTime);
            tv_textbookCategory = (TextView) view.findViewById(R.id.tv_textbookCategory);
        }
    }
}
