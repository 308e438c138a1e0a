/*
 * Fills each row of the bean access record list from an AccessRecordsBean.ListBean, showing the
 * record's name, its number prefixed with "+", and its formatted time.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.entity.AccessRecordsBean;
import com.velrario.lgfd.mvp.utils.TimeUtil;

import java.util.List;

public class BeanAccessRecordsAdapter extends BaseQuickAdapter<AccessRecordsBean.ListBean, BaseViewHolder> {
    public BeanAccessRecordsAdapter(@Nullable List<AccessRecordsBean.ListBean> data) {
        super(R.layout.item_bean_access_records, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AccessRecordsBean.ListBean item) {
        helper.setText(R.id.tv_type, item.getName());
        helper.setText(R.id.tv_bean, "+"+item.getNumber());
        // getTime holds seconds and the formatter takes milliseconds. The 1000L literal keeps the
        // product long: with int math, 1,600,000,000 s × 1000 would overflow.
        helper.setText(R.id.tv_time, TimeUtil.formatData(TimeUtil.dateFormat,item.getTime()*1000L));
    }


}
