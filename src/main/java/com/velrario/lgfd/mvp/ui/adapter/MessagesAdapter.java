/*
 * Renders message list entries into item_message rows. convert maps the message type code to a
 * badge label and background, then fills the title, the body and a formatted time. Finally it uses
 * the status string to toggle an unread indicator and to choose the title colour.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.entity.MessagesBean;
import com.velrario.lgfd.mvp.utils.TimeUtil;

import java.util.List;

public class MessagesAdapter  extends BaseQuickAdapter<MessagesBean.ListBean, BaseViewHolder> {

    public MessagesAdapter(@Nullable List<MessagesBean.ListBean> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert( BaseViewHolder helper, MessagesBean.ListBean item ) {

       TextView tvType = helper.getView(R.id.tv_type);

        String msgType = item.getMsg_type();

        // Each check puts the constant first, so a null type falls through to the final else
        // instead of throwing. M02 and MD2 produce the same label and background.
        if ("M01".equals(msgType)) {
            tvType.setText("购买课程");
            tvType.setBackgroundResource(R.drawable.circle_3699ff_2dp);
        }else if ("M02".equals(msgType)) {
            tvType.setText("预约成功");
            tvType.setBackgroundResource(R.drawable.circle_88d44f_2dp);
        }else if ("MD2".equals(msgType)) {
            tvType.setText("预约成功");
            tvType.setBackgroundResource(R.drawable.circle_88d44f_2dp);
        }else if ("M03".equals(msgType)) {
            tvType.setText("上课提醒");
            tvType.setBackgroundResource(R.drawable.circle_ff4f72_2dp);
        }else if ("M04".equals(msgType)) {
            tvType.setText("取消预约");
            tvType.setBackgroundResource(R.drawable.circle_fc7c49_2dp);
        }else if ("M05".equals(msgType)) {
            tvType.setText("老师请假");
            tvType.setBackgroundResource(R.drawable.circle_c88ffe_2dp);
        }else if ("M06".equals(msgType)) {
            tvType.setText("系统推送");
            tvType.setBackgroundResource(R.drawable.circle_84c752_2dp);
        }else if ("M07".equals(msgType)) {
            tvType.setText("老师取消");
            tvType.setBackgroundResource(R.drawable.circle_fd6a90_2dp);
        }else if ("M08".equals(msgType)) {
            tvType.setText("系统取消");
            tvType.setBackgroundResource(R.drawable.circle_f5a4cc_2dp);
        }else if ("M09".equals(msgType)) {
            tvType.setText("放课提醒");
            tvType.setBackgroundResource(R.drawable.circle_999bff_2dp);
        }else{
            // An unrecognised code gets the default badge background and no label text.
            tvType.setText("");
            tvType.setBackgroundResource(R.drawable.circle_999bff_2dp);
        }
        helper.setText(R.id.tv_typeContent, item.getTitle());
        helper.setText(R.id.tv_content, item.getMsg());
        // The long literal makes the seconds-to-milliseconds multiplication use long arithmetic,
        // so 1600000000 gives 1600000000000 instead of wrapping as int math would.
        helper.setText(R.id.tv_time, TimeUtil.formatData(TimeUtil.dateFormatMDHM, item.getInsert_time()*1000L));
        // Only status "1" hides the indicator and colours the title tv_black_02; any other value,
        // null included, shows the indicator with tv_black_01. INVISIBLE keeps the indicator's
        // space, so the row layout does not shift.
        if ("1".equals(item.getStatus())) {
            helper.getView(R.id.tv_isRead).setVisibility(View.INVISIBLE);
            helper.setTextColor(R.id.tv_typeContent, ArmsUtils.getColor(getContext(), R.color.tv_black_02));
        } else {
            helper.getView(R.id.tv_isRead).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_typeContent, ArmsUtils.getColor(getContext(), R.color.tv_black_01));
        }
    }
}
