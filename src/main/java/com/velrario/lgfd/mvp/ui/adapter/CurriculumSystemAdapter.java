/*
 * Shows subject tabs; the tab whose adapter position equals pos is drawn in the main colour with
 * its indicator visible. updata moves the highlight and redraws all tabs, so only one tab is
 * highlighted at a time.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.entity.HomeBean;

import java.util.List;

public class CurriculumSystemAdapter extends BaseQuickAdapter<HomeBean.CurriculumBean.PrimaryBean, BaseViewHolder> {

    /**
     * Index of the highlighted tab; it starts at 0, so the first tab is highlighted.
     */
    public int pos = 0;

    public CurriculumSystemAdapter(List<HomeBean.CurriculumBean.PrimaryBean> data) {
        super(R.layout.item_curriculum_system, data);
    }

    public void updata(int i) {
        pos = i;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.CurriculumBean.PrimaryBean item) {
        helper.setText(R.id.tv, item.getSubjectname());

        if (pos == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.tv, ArmsUtils.getColor(getContext(), R.color.main));
            helper.getView(R.id.img).setVisibility(View.VISIBLE);
        } else {
            helper.setTextColor(R.id.tv, ArmsUtils.getColor(getContext(), R.color.tv_black_02));
            // INVISIBLE rather than GONE keeps the indicator's space, so tab text does not shift
            // when the selection moves.
            helper.getView(R.id.img).setVisibility(View.INVISIBLE);
        }
    }
}
