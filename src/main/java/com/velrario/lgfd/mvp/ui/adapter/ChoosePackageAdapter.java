/*
 * Binds package entries to rows that show the product name, the remaining count and a validity
 * range, and keeps a single selection in num by layout position. Tapping a row stores its position
 * and redraws the whole list, so only the matching row shows the selected icon.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.entity.UserPackageBean;
import com.velrario.lgfd.mvp.utils.TimeUtil;

import java.util.List;

public class ChoosePackageAdapter extends BaseQuickAdapter<UserPackageBean.ListBean, BaseViewHolder> {

    /**
     * Layout position of the selected row; -1 matches no row, so nothing starts selected.
     */
    public int num = -1;

    public ChoosePackageAdapter(List<UserPackageBean.ListBean> data) {
        super(R.layout.item_choose_package, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, UserPackageBean.ListBean item) {
        ImageView img = helper.getView(R.id.img);

        if (num == (helper.getLayoutPosition())) {
            img.setImageResource(R.mipmap.ic_selected);
        } else {
            img.setImageResource(R.mipmap.ic_unselected);
        }


        helper.setText(R.id.tv_content, item.getProd_name());
        helper.setText(R.id.tv_num, "剩余" + item.getNum() + "次");
        // Both times are decoded as seconds and multiplied by 1000 to get milliseconds;
        // Long.decode throws NumberFormatException on a non-numeric value.
        helper.setText(R.id.tv_time, "有效期：" + TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(item.getInsert_time()) * 1000) + "至" + TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(item.getEndTime()) * 1000));

        // The last row hides its divider; the else branch restores it on recycled views.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.getView(R.id.v_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.v_line).setVisibility(View.VISIBLE);
        }

        helper.getView(R.id.itemView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num = helper.getLayoutPosition();
                // A full redraw is needed so the previously selected row is repainted as
                // unselected.
                notifyDataSetChanged();
            }
        });
    }
}
