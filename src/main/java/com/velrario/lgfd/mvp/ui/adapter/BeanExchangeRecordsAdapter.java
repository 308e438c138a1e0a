/*
 * Fills each row of the bean exchange record list: the number of class hours exchanged, the
 * formatted creation time, and a used or unused state whose text colour depends on the status.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.entity.ExchangeRecordsBean;
import com.velrario.lgfd.mvp.utils.TimeUtil;

import java.util.List;

public class BeanExchangeRecordsAdapter extends BaseQuickAdapter<ExchangeRecordsBean, BaseViewHolder> {
    public BeanExchangeRecordsAdapter(@Nullable List<ExchangeRecordsBean> data) {
        super(R.layout.item_bean_exchange_records, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ExchangeRecordsBean item) {
        // A number of 3 shows "兑换3个课时". A value of 0 or below falls back to showing one class
        // hour.
        if (item.getNumber()>0){
            helper.setText(R.id.tv_classHour, "兑换"+item.getNumber()+"个课时");

        }else {
            helper.setText(R.id.tv_classHour, "兑换1个课时");
        }
        // The creation time is in seconds, so it is scaled to milliseconds in long arithmetic
        // before formatting.
        helper.setText(R.id.tv_time, TimeUtil.formatData(TimeUtil.dateFormat,item.getCreate_time()*1000L));

        // Only status 0 counts as unused and gets the main colour; every other status shows as
        // used. Both branches set text and colour because holders are recycled.
        if (item.getStatus()==0){
            helper.setText(R.id.tv_state,"未使用" );
            helper.setTextColor(R.id.tv_state, ArmsUtils.getColor(getContext(),R.color.main) );
        }else {
            helper.setText(R.id.tv_state,"已使用" );
            helper.setTextColor(R.id.tv_state, ArmsUtils.getColor(getContext(),R.color.tv_black_03) );
        }
    }
}
