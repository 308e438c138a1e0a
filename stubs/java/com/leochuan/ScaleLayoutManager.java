// ViewPagerLayoutManager replacement: a working replacement written for this project; a horizontal carousel that shrinks items away from the centre.
package com.leochuan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ScaleLayoutManager extends RecyclerView.LayoutManager {
    private final int itemSpace;
    private boolean infinite;
    private float minScale = 0.8f;
    // Scroll distance in pixels; item k is centred when offset == k * interval.
    private int offset;
    private int interval;

    public ScaleLayoutManager(Context context, int itemSpace) {
        this.itemSpace = itemSpace;
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
        requestLayout();
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
        requestLayout();
    }

    /** The adapter position of the item nearest the centre. */
    public int getCurrentPosition() {
        int count = getItemCount();
        if (count == 0 || interval == 0) {
            return 0;
        }
        int index = Math.round((float) offset / interval);
        return ((index % count) + count) % count;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        detachAndScrapAttachedViews(recycler);
        View sample = recycler.getViewForPosition(getCurrentPosition());
        addView(sample);
        measureChildWithMargins(sample, 0, 0);
        int newInterval = getDecoratedMeasuredWidth(sample) + itemSpace;
        if (interval > 0) {
            offset = Math.round((float) offset * newInterval / interval);
        }
        interval = Math.max(1, newInterval);
        if (!infinite) {
            offset = clamp(offset);
        }
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || interval == 0) {
            return 0;
        }
        int target = infinite ? offset + dx : clamp(offset + dx);
        int consumed = target - offset;
        offset = target;
        fill(recycler);
        return consumed;
    }

    private int clamp(int value) {
        return Math.max(0, Math.min(value, (getItemCount() - 1) * interval));
    }

    /** Lays out the items that show around the centre, each adapter position at most once. */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        int centreX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        int centre = Math.round((float) offset / interval);
        int reach = getWidth() / 2 / interval + 1;
        int first = centre - reach, last = centre + reach;
        if (infinite) {
            first = Math.max(first, centre - (count - 1) / 2);
            last = Math.min(last, centre + count / 2);
        } else {
            first = Math.max(first, 0);
            last = Math.min(last, count - 1);
        }
        for (int k = first; k <= last; k++) {
            View view = recycler.getViewForPosition(((k % count) + count) % count);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int distance = k * interval - offset;
            int left = centreX + distance - width / 2;
            int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            float scale = 1f - (1f - minScale) * Math.min(1f, Math.abs((float) distance) / interval);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }
}
