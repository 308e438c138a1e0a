/*
 * Binds bean-earning tasks to rows showing an icon, title, reward and description, plus a status
 * text. Completed tasks read "已完成" in grey. For unfinished ones the action label is chosen by row
 * position rather than by anything in the item, so the meaning of each label depends on the order
 * of the data list.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.ui.fragment.EarnBeansFragment;

import java.util.List;

public class EarnBeansAdapter extends BaseQuickAdapter<EarnBeansFragment.DataBean, BaseViewHolder> {

    public EarnBeansAdapter(List<EarnBeansFragment.DataBean> data) {
        super(R.layout.item_earn_beans, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarnBeansFragment.DataBean item) {
        ((ImageView) helper.getView(R.id.img_pic)).setImageResource(item.getPic());
        helper.setText(R.id.tv_title, item.getTitle());
        // The reward is shown with a plus sign, so a bean value of 10 reads "+10来格豆".
        helper.setText(R.id.tv_bean, "+" + item.getBean() + "来格豆");
        helper.setText(R.id.tv_desc, item.getDesc());

        if (item.isState()) {
            helper.setText(R.id.tv_state, "已完成");
            // The completed state uses a fixed grey, set here rather than from a colour resource.
            helper.setTextColor(R.id.tv_state, Color.parseColor("#CCCCCC"));
        } else {

            // Positions 0 to 5 map to fixed action labels; a row at position 6 or later gets no
            // text set here.
            if (helper.getLayoutPosition() == 0) {
                helper.setText(R.id.tv_state, "去设置");
            } else if (1 == helper.getLayoutPosition()) {
                helper.setText(R.id.tv_state, "去设置");
            } else if (2 == helper.getLayoutPosition()) {
                helper.setText(R.id.tv_state, "去关注");
            } else if (3 == helper.getLayoutPosition()) {
                helper.setText(R.id.tv_state, "去分享");
            } else if (4 == helper.getLayoutPosition()) {
                helper.setText(R.id.tv_state, "去分享");
            } else if (5 == helper.getLayoutPosition()) {
                helper.setText(R.id.tv_state, "去评价");
            }
            // Every unfinished task uses the main colour, whichever label it got.
            helper.setTextColor(R.id.tv_state, ArmsUtils.getColor(getContext(), R.color.main));
        }
    }

}
