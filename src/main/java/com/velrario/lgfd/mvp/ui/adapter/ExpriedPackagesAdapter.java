/*
 * Binds each user package entry from UserPackageBean into an item_expired_packages row of a
 * BaseQuickAdapter list. convert runs once per bound row: it picks a type badge from the numeric
 * type code, then fills the product name, a remaining-count line and a validity range built from
 * two seconds-based timestamp strings.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.entity.UserPackageBean;
import com.velrario.lgfd.mvp.utils.TimeUtil;

import java.util.List;

public class ExpriedPackagesAdapter  extends BaseQuickAdapter<UserPackageBean.ListBean, BaseViewHolder> {

    public ExpriedPackagesAdapter(@Nullable List<UserPackageBean.ListBean> data) {
        super(R.layout.item_expired_packages, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert( BaseViewHolder helper, UserPackageBean.ListBean item ) {
        // Codes 1 to 6 each set a label and a matching background on tv_type; any other code sets
        // neither, so a recycled row keeps the badge from whichever item it showed before.
        switch (item.getTypeSerialNumber()) {
            case 1:
                helper.setText(R.id.tv_type, "限时");
                helper.setBackgroundResource(R.id.tv_type, R.drawable.circle_99b7f9_4dp);
                break;
            case 2:
                helper.setText(R.id.tv_type, "次卡");
                helper.setBackgroundResource(R.id.tv_type, R.drawable.circle_f4b740_4dp);
                break;
            case 3:
                helper.setText(R.id.tv_type, "月卡");
                helper.setBackgroundResource(R.id.tv_type, R.drawable.circle_bca0f5_4dp);
                break;
            case 4:
                helper.setText(R.id.tv_type, "赠送");
                helper.setBackgroundResource(R.id.tv_type, R.drawable.circle_afdb7a_4dp);
                break;
            case 5:
                helper.setText(R.id.tv_type, "邀请");
                helper.setBackgroundResource(R.id.tv_type, R.drawable.circle_03c8ff_4dp);
                break;
            case 6:
                helper.setText(R.id.tv_type, "兑换");
                helper.setBackgroundResource(R.id.tv_type, R.drawable.circle_ef815c_4dp);
                break;
        }

        helper.setText(R.id.tv_name, item.getProd_name());
        // For example, getNum() of 3 gives the text 剩余3次.
        helper.setText(R.id.tv_num, "剩余"+item.getNum()+"次");

        // Long.decode parses the seconds string and the multiplication by 1000 turns it into
        // milliseconds for formatData, so "1600000000" becomes 1600000000000; a null or
        // non-numeric string throws and stops binding.
        String headTime = TimeUtil.formatData(TimeUtil.dateFormatYMD,Long.decode(item.getInsert_time())*1000);
        String endtime = TimeUtil.formatData(TimeUtil.dateFormatYMD,Long.decode(item.getEndTime())*1000);
        helper.setText(R.id.tv_time,"有效期："+headTime+"至"+endtime);
    }
}
