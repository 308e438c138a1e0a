/*
 * Shows expandable parent rows, each with a name, one shared formatted time label and a nested
 * list of its children built on TeachingMaterialsNextChildAdapter. mListDisplay holds an expanded
 * flag for each entry in mList, and mListChild must hold one child list per parent position. A
 * parent click flips its flag and reports CallBackBean(position, -1, 0) without redrawing, so the
 * listener must trigger the refresh. A child click reports CallBackBean(parentPosition,
 * childPosition, 1) and redraws every parent row.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.listener.OnCallBackListener;
import com.velrario.lgfd.mvp.model.entity.CallBackBean;
import com.velrario.lgfd.mvp.model.entity.TeachingMaterialsBean;
import com.velrario.lgfd.mvp.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class TeachingMaterialsNextParentAdapter extends RecyclerView.Adapter<TeachingMaterialsNextParentAdapter.ViewHolder> {
    private Context mContext;
    private List<TeachingMaterialsBean.ListBean> mList;
    private int num = 0;
    List<List<TeachingMaterialsBean.ListBean>> mListChild = new ArrayList<>();
    private String time;
    private List<Boolean> mListDisplay = new ArrayList<>();
    private OnCallBackListener onCallBackListener;

    public TeachingMaterialsNextParentAdapter(Context context, String time, List<TeachingMaterialsBean.ListBean> list, List<List<TeachingMaterialsBean.ListBean>> listChild, OnCallBackListener onCallBackListener) {
        mContext = context;
        // The time must contain a space between a yyyy-MM-dd date and the rest. An input "<date>
        // <clock>" becomes "<date> （<week>） <clock>", where TimeUtil.getWeekNumber supplies the
        // week part. Text after a second space is dropped, and input with no space throws
        // ArrayIndexOutOfBoundsException.
        this.time = time.split(" ")[0] + " （" + TimeUtil.getWeekNumber(time.split(" ")[0], "yyyy-MM-dd") + "） " + time.split(" ")[1];
        mList = list;
        mListChild = listChild;
        this.onCallBackListener = onCallBackListener;
        // One collapsed flag is added per parent, and then the first parent is expanded. An empty
        // list makes set(0, true) throw IndexOutOfBoundsException.
        for (TeachingMaterialsBean.ListBean listBean : list) {
            mListDisplay.add(false);
        }
        mListDisplay.set(0, true);
    }

    public void update(int n) {
        num = n;
        notifyDataSetChanged();
    }

    /**
     * Only the child lists are replaced. mListDisplay keeps its size, so the new outer list must
     * have one entry per parent in mList.
     */
    public void update(List<List<TeachingMaterialsBean.ListBean>> mListChild) {
        this.mListChild = mListChild;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teaching_materials_next_parent, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TeachingMaterialsBean.ListBean listBean = mList.get(position);
        holder.tv_name.setText(listBean.getKnowledge_level_name());
        holder.tv_time.setText(time);
        // An expanded row shows ic_top_gray, the divider and the nested list. A collapsed row
        // shows ic_bottom_gray and hides the divider and the nested list.
        if (mListDisplay.get(position)) {
            holder.img_display.setImageResource(R.mipmap.ic_top_gray);
            holder.img_line.setVisibility(View.VISIBLE);
            holder.rv.setVisibility(View.VISIBLE);
        } else {
            holder.img_display.setImageResource(R.mipmap.ic_bottom_gray);
            holder.img_line.setVisibility(View.GONE);
            holder.rv.setVisibility(View.GONE);
        }

        // A new layout manager and child adapter are made on every bind. The nested list therefore
        // always shows mListChild.get(position), with this row's position as its parent index.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rv.setLayoutManager(manager);
        TeachingMaterialsNextChildAdapter adapter = new TeachingMaterialsNextChildAdapter(mContext, mListChild.get(position), position, new OnCallBackListener() {
            @Override
            public void callBack(Object o) {
                // The child adapter reports its row position as an Integer, which is unboxed and
                // forwarded with the parent position and type 1.
                int n = (int) o;
                num = n;
                onCallBackListener.callBack(new CallBackBean(position, n, 1));
                notifyDataSetChanged();
            }
        });
        holder.rv.setAdapter(adapter);

        holder.ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped here, but the row is redrawn only when the listener
                // refreshes this adapter.
                mListDisplay.set(position, !mListDisplay.get(position));
                onCallBackListener.callBack(new CallBackBean(position, -1, 0));
            }

        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_parent;
        TextView tv_name;
        TextView tv_time;
        ImageView img_display;
        ImageView img_line;
        RecyclerView rv;

        public ViewHolder(View view) {
            super(view);
            ll_parent = view.findViewById(R.id.ll_parent);
            tv_name = view.findViewById(R.id.tv_name);
            tv_time = view.findViewById(R.id.tv_time);
            img_display = view.findViewById(R.id.img_display);
            img_line = view.findViewById(R.id.img_line);
            rv = view.findViewById(R.id.rv);
        }
    }

}
