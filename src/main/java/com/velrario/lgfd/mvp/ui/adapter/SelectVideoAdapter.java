/*
 * Lists replay videos as numbered lessons. The row text comes only from the row's position, and
 * none of the item's fields are read.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.entity.CourseDetailsBean;

import java.util.List;

/**
 * 选则回放视频
 */
public class SelectVideoAdapter extends BaseQuickAdapter<CourseDetailsBean.LiveUrlBean, BaseViewHolder> {

    private int num = -1;

    public SelectVideoAdapter(List<CourseDetailsBean.LiveUrlBean> mList) {
        super(R.layout.item_select_video, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailsBean.LiveUrlBean item) {
        // Numbering is one-based: layout position 0 shows 第1节 and position 2 shows 第3节.
        helper.setText(R.id.tv, "第" + (helper.getLayoutPosition() + 1) + "节");
    }
}
