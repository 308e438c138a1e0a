/*
 * Supplies item_study_report rows for a list of strings.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrario.lgfd.R;

import java.util.List;

/**
 * 学习报告
 */
public class StudyReportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public StudyReportAdapter(List<String> mList) {
        super(R.layout.item_study_report, mList);
    }

    /**
     * Binds nothing, so every row shows the layout as inflated, whatever its string is.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
