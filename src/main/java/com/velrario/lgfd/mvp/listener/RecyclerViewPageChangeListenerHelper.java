/*
 * Turns RecyclerView scroll events into page-selection events. Scroll callbacks go straight to the
 * listener, and when scrolling stops, the view the SnapHelper would snap to gives the page
 * position. That position is reported only if it differs from the last one reported. The helper
 * gets events only once it is added as a scroll listener, and its SnapHelper is meant to be
 * attached to the same RecyclerView.
 */
package com.velrario.lgfd.mvp.listener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {

    private SnapHelper snapHelper;
    private OnPageChangeListener onPageChangeListener;

    /**
     * The last position sent to onPageSelected; -1 means none yet, so the first idle state with a
     * listener set reports even position 0.
     */
    private int oldPosition = -1;

    public RecyclerViewPageChangeListenerHelper(SnapHelper helper, OnPageChangeListener onPageChangeListener) {
        this.snapHelper = helper;
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (onPageChangeListener != null) {
            onPageChangeListener.onScrolled(recyclerView, dx, dy);
        }
    }


    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        //获取当前位置角标
        View view = snapHelper.findSnapView(recyclerView.getLayoutManager());
        // With no snap view, for example when the adapter is empty, the position falls back to 0.
        int position = view != null ? recyclerView.getLayoutManager().getPosition(view) : 0;
        /*
         * RecyclerView 停止滚动以后的监听
         */
        if (onPageChangeListener != null) {
            onPageChangeListener.onScrollStateChanged(recyclerView, newState);
            //与上一个item 位置不同时抛出选中事件
            if (newState == RecyclerView.SCROLL_STATE_IDLE && oldPosition != position) {
                oldPosition = position;
                onPageChangeListener.onPageSelected(position);
            }
        }
    }

    public interface OnPageChangeListener {

        /**
         * @param selectPosition 当前的item 索引
         */
        void onPageSelected(int selectPosition);

        void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy);

        void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState);
    }

}
