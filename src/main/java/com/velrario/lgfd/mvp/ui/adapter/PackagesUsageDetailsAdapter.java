/*
 * Renders one row per class-package usage record. The record type decides the label, a +1 or -1
 * change, its text colour and an icon, and the record time is formatted into tv_time.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.entity.UsageDetailsBean;
import com.velrario.lgfd.mvp.utils.TimeUtil;

import java.util.List;

/**
 * 课包使用详情
 */
public class PackagesUsageDetailsAdapter extends BaseQuickAdapter<UsageDetailsBean.ListBean, BaseViewHolder> {
    public PackagesUsageDetailsAdapter(List<UsageDetailsBean.ListBean> mList) {
        super(R.layout.item_packages_usage_details, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, UsageDetailsBean.ListBean item) {
        // Only the exact string "1" selects the cancellation look. Because equals is called on the
        // literal, any other value, null included, gets the booking-success look.
        if ("1".equals(item.getSpp_type())) {
            helper.setText(R.id.tv_type, "取消约课");
            helper.setText(R.id.tv_jiajian, "+1");
            helper.setTextColor(R.id.tv_jiajian, Color.parseColor("#282828"));
            helper.setImageResource(R.id.img, R.mipmap.ic_package_usage_details_gray);
        } else {
            helper.setText(R.id.tv_type, "约课成功");
            helper.setText(R.id.tv_jiajian, "-1");
            helper.setTextColor(R.id.tv_jiajian, Color.parseColor("#FF843B"));
            helper.setImageResource(R.id.img, R.mipmap.ic_package_usage_details_orange);
        }
        // app_time is a count of seconds held as a string. Long.decode parses it and the ×1000
        // turns it into the milliseconds formatData takes, e.g. "1" becomes 1000.
        helper.setText(R.id.tv_time, TimeUtil.formatData(TimeUtil.dateFormat, Long.decode(item.getApp_time()) * 1000));
    }
}
