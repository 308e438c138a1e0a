/*
 * Fills teaching-standard rows from the home page's criteria, each row showing a criterion's name
 * and its picture.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.entity.HomeBean;
import com.velrario.lgfd.mvp.utils.ImageUtil;

import java.util.List;

/**
 * 教学标准
 */
public class TeacherStandardsAdapter extends BaseQuickAdapter<HomeBean.CriteriaBean, BaseViewHolder> {


    public TeacherStandardsAdapter(List<HomeBean.CriteriaBean> mList) {
        super(R.layout.item_teacher_standards, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.CriteriaBean item) {

        helper.setText(R.id.tv, item.getName());
        // Uses plain setImage here, rather than the circle or corner variants the other adapters
        // call.
        ImageUtil.setImage(getContext(), (ImageView) helper.getView(R.id.img), item.getPic());
    }
}
