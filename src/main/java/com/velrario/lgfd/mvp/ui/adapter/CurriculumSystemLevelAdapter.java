/*
 * Draws score-level bars for one subject, themed by subjectName, with the bar at index pos marked
 * by a bottom image. Bar height grows with adapter position, giving a staircase. updataSubject
 * changes the theme and resets pos to 0 without redrawing, so a refresh such as updata must follow
 * before the change is visible.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.entity.HomeBean;

import java.util.List;

public class CurriculumSystemLevelAdapter extends BaseQuickAdapter<HomeBean.CurriculumBean.PrimaryBean.IntroBean, BaseViewHolder> {

    /**
     * Drives the colour theme; the default selects the Chinese theme until updataSubject is
     * called.
     */
    String subjectName = "语文";
    public int pos = 0;

    public CurriculumSystemLevelAdapter(List<HomeBean.CurriculumBean.PrimaryBean.IntroBean> data) {
        super(R.layout.item_curriculum_system_level, data);
    }

    public void updataSubject(String subjectName) {
        this.subjectName = subjectName;
        // The highlight returns to the first bar whenever the subject changes.
        pos=0;
    }

    public void updata(int i) {
        // Setting pos and redrawing all rows moves the bottom marker to the chosen bar.
        pos = i;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.CurriculumBean.PrimaryBean.IntroBean item) {

        // Branches are tried in this order, and each sets the bar background and the bottom image
        // together. A name matching none of the six leaves both unset.
        if (subjectName.contains("语文")) {
            helper.setBackgroundResource(R.id.ll, R.drawable.bg_home_curriculum_system_chinese);
            helper.setImageResource(R.id.img_bottom, R.mipmap.ic_bottom_chinese);
        } else if (subjectName.contains("数学")) {
            helper.setBackgroundResource(R.id.ll, R.drawable.bg_home_curriculum_system_mathematics);
            helper.setImageResource(R.id.img_bottom, R.mipmap.ic_bottom_mathematics);
        } else if (subjectName.contains("英语")) {
            helper.setBackgroundResource(R.id.ll, R.drawable.bg_home_curriculum_system_english);
            helper.setImageResource(R.id.img_bottom, R.mipmap.ic_bottom_english);
        } else if (subjectName.contains("物理")) {
            helper.setBackgroundResource(R.id.ll, R.drawable.bg_home_curriculum_system_physics);
            helper.setImageResource(R.id.img_bottom, R.mipmap.ic_bottom_physics);
        } else if (subjectName.contains("化学")) {
            helper.setBackgroundResource(R.id.ll, R.drawable.bg_home_curriculum_system_chemistry);
            helper.setImageResource(R.id.img_bottom, R.mipmap.ic_bottom_chemistry);
        } else if (subjectName.contains("生物")) {
            helper.setBackgroundResource(R.id.ll, R.drawable.bg_home_curriculum_system_biology);
            helper.setImageResource(R.id.img_bottom, R.mipmap.ic_bottom_biology);
        }

        // Each level bar is 15dp taller than the previous one
        LinearLayout layout = helper.getView(R.id.ll);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
        // Height in dp is 60 plus 15 per position before conversion to pixels: position 0 gives
        // 60dp, position 2 gives 90dp.
        params.height = ArmsUtils.dip2px(getContext(), 60 + helper.getAdapterPosition() * 15);
        layout.setLayoutParams(params);

        helper.setText(R.id.tv_level, item.getLevel());
        helper.setText(R.id.tv_levelValue, item.getScore_range());

        if (pos == helper.getAdapterPosition()) {
            helper.getView(R.id.img_bottom).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the marker's space, so bar layout stays the same whichever bar is
            // selected.
            helper.getView(R.id.img_bottom).setVisibility(View.INVISIBLE);
        }
    }
}
