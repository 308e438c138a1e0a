/*
 * Lists the child entries under one parent for ChoosingTeachingMaterialsNextActivity, reusing the
 * item_teaching_materials_child layout. The activity, not this adapter, stores the chosen parent
 * and child in selectParentNum and selectChildNum. Each bind compares those with this list's
 * parent index and the row position to place the tick. A click stores the pair on the activity,
 * then passes the child position to the callback, which TeachingMaterialsNextParentAdapter turns
 * into a parent-level event.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.listener.OnCallBackListener;
import com.velrario.lgfd.mvp.model.entity.TeachingMaterialsBean;
import com.velrario.lgfd.mvp.ui.activity.ChoosingTeachingMaterialsNextActivity;

import java.util.List;

public class TeachingMaterialsNextChildAdapter extends RecyclerView.Adapter<TeachingMaterialsNextChildAdapter.ViewHolder> {
    private Context mContext;
    private List<TeachingMaterialsBean.ListBean> mList;
    /**
     * This is the parent position this list was built for. Here it is the position the parent
     * adapter passes when it creates this adapter.
     */
    private int currentParentNum = 0;
    private int num = -1;
    private OnCallBackListener onCallBackListener;
    ChoosingTeachingMaterialsNextActivity activity;

    /**
     * Rebinding all rows makes them pick up whatever selection the activity now holds.
     */
    public void update(int n) {
        num = n;
        notifyDataSetChanged();
    }

    public TeachingMaterialsNextChildAdapter(Context context, List<TeachingMaterialsBean.ListBean> list, int parentNum, OnCallBackListener onCallBackListener) {
        mContext = context;
        mList = list;
        this.currentParentNum = parentNum;
        this.onCallBackListener = onCallBackListener;
        // Building this adapter from any context other than ChoosingTeachingMaterialsNextActivity
        // throws ClassCastException here.
        activity = (ChoosingTeachingMaterialsNextActivity) mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teaching_materials_child, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TeachingMaterialsBean.ListBean listBean = mList.get(position);
        holder.tv_textbookName.setText(listBean.getKnowledge_level_name());

        // The tick is only shown for the child selected under the selected parent
        if (currentParentNum == activity.selectParentNum) {
            if (position == activity.selectChildNum) {
                holder.img_selected.setVisibility(View.VISIBLE);
            } else {
                holder.img_selected.setVisibility(View.GONE);
            }
        } else {
            holder.img_selected.setVisibility(View.GONE);
        }
        // The divider line is dropped under the last child. With four children, only position 3
        // hides img_line.
        if (position == mList.size() - 1) {
            holder.img_line.setVisibility(View.GONE);
        } else {
            holder.img_line.setVisibility(View.VISIBLE);
        }
        holder.ll_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity's selection is updated before the listener runs, so the redraw it
                // triggers already shows the new tick.
                activity.selectChildNum = position;
                activity.selectParentNum = currentParentNum;
                onCallBackListener.callBack(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The ViewHolder holds the child views found once at inflation and reused on each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_child;
        TextView tv_textbookName;
        TextView tv_applicable;
        ImageView img_selected;
        ImageView img_line;

        public ViewHolder(View view) {
            super(view);
            ll_child = view.findViewById(R.id.ll_child);
            tv_textbookName = view.findViewById(R.id.tv_textbookName);
            tv_applicable = view.findViewById(R.id.tv_applicable);
            img_selected = view.findViewById(R.id.img_selected);
            img_line = view.findViewById(R.id.img_line);

        }
    }

}
