/*
 * Renders one student review per row: avatar, a display name, the review date, the review text and
 * a five-star score. The name comes from the nick name or a masked phone number. The date comes
 * from a timestamp in seconds, and the stars come from the integer part of comp_evaluate. Each
 * score from 0 to 5 writes all five star views.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.entity.TeacherEvaluateBean;
import com.velrario.lgfd.mvp.utils.ImageUtil;
import com.velrario.lgfd.mvp.utils.StringUtil;
import com.velrario.lgfd.mvp.utils.TimeUtil;

import java.util.List;

/**
 * 教师评价
 */
public class TeacherEvaluateAdapter extends BaseQuickAdapter<TeacherEvaluateBean.ListBean, BaseViewHolder> {
    private int num = -1;

    public TeacherEvaluateAdapter(List<TeacherEvaluateBean.ListBean> mList) {
        super(R.layout.item_teacher_evaluate, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherEvaluateBean.ListBean item) {

        ImageUtil.setImageHaveDefaultCircle(getContext(), (ImageView) helper.getView(R.id.img_headPic), item.getAvatar());
        // The nick name wins over the phone. When both are empty, tv_userName is cleared, so a
        // recycled row keeps no name from before.
        if (!StringUtil.isEmpty(item.getNick_name())) {
            helper.setText(R.id.tv_userName, item.getNick_name());
        } else if (!StringUtil.isEmpty(item.getPhone())) {
            // The phone number is masked down to its first three characters and the characters at
            // index 7 to 10, so "12345678901" shows "123****8901". It needs at least 11
            // characters, and anything past the eleventh is dropped.
            helper.setText(R.id.tv_userName, item.getPhone().substring(0, 3) + "****" + item.getPhone().substring(7, 11));
        } else {
            helper.setText(R.id.tv_userName, "");
        }
        // insert_time is parsed as seconds and multiplied by 1000 into milliseconds, then
        // formatted as year-month-day.
        helper.setText(R.id.tv_time, TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.parseLong(item.getInsert_time()) * 1000));
        helper.setText(R.id.tv_content, item.getEvaluate());
        // 按评分点亮星星，其它分值保持不变
        switch ((int) item.getComp_evaluate()) {
            case 1:
                helper.setImageResource(R.id.img_stars_01, R.mipmap.ic_stars_full);
                helper.setImageResource(R.id.img_stars_02, R.mipmap.ic_stars_empty);
                helper.setImageResource(R.id.img_stars_03, R.mipmap.ic_stars_empty);
                helper.setImageResource(R.id.img_stars_04, R.mipmap.ic_stars_empty);
                helper.setImageResource(R.id.img_stars_05, R.mipmap.ic_stars_empty);
                break;
            case 2:
                helper.setImageResource(R.id.img_stars_01, R.mipmap.ic_stars_full);
                helper.setImageResource(R.id.img_stars_02, R.mipmap.ic_stars_full);
                helper.setImageResource(R.id.img_stars_03, R.mipmap.ic_stars_empty);
                helper.setImageResource(R.id.img_stars_04, R.mipmap.ic_stars_empty);
                helper.setImageResource(R.id.img_stars_05, R.mipmap.ic_stars_empty);
                break;
            case 3:
                helper.setImageResource(R.id.img_stars_01, R.mipmap.ic_stars_full);
                helper.setImageResource(R.id.img_stars_02, R.mipmap.ic_stars_full);
                helper.setImageResource(R.id.img_stars_03, R.mipmap.ic_stars_full);
                helper.setImageResource(R.id.img_stars_04, R.mipmap.ic_stars_empty);
                helper.setImageResource(R.id.img_stars_05, R.mipmap.ic_stars_empty);
                break;
            case 4:
                helper.setImageResource(R.id.img_stars_01, R.mipmap.ic_stars_full);
                helper.setImageResource(R.id.img_stars_02, R.mipmap.ic_stars_full);
                helper.setImageResource(R.id.img_stars_03, R.mipmap.ic_stars_full);
                helper.setImageResource(R.id.img_stars_04, R.mipmap.ic_stars_full);
                helper.setImageResource(R.id.img_stars_05, R.mipmap.ic_stars_empty);
                break;
            case 5:
                helper.setImageResource(R.id.img_stars_01, R.mipmap.ic_stars_full);
                helper.setImageResource(R.id.img_stars_02, R.mipmap.ic_stars_full);
                helper.setImageResource(R.id.img_stars_03, R.mipmap.ic_stars_full);
                helper.setImageResource(R.id.img_stars_04, R.mipmap.ic_stars_full);
                helper.setImageResource(R.id.img_stars_05, R.mipmap.ic_stars_full);
                break;
            // A score of zero empties all five stars, clearing any stars a reused row showed for
            // its previous review.
            case 0:
                helper.setImageResource(R.id.img_stars_01, R.mipmap.ic_stars_empty);
                helper.setImageResource(R.id.img_stars_02, R.mipmap.ic_stars_empty);
                helper.setImageResource(R.id.img_stars_03, R.mipmap.ic_stars_empty);
                helper.setImageResource(R.id.img_stars_04, R.mipmap.ic_stars_empty);
                helper.setImageResource(R.id.img_stars_05, R.mipmap.ic_stars_empty);
                break;
        }
    }
}
