/*
 * Fills one teacher-comment row from one record: avatar, teacher name, comment text, class name, a
 * date line and the insert time.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.entity.TeacherCommentsBean;
import com.velrario.lgfd.mvp.utils.DateUtils;
import com.velrario.lgfd.mvp.utils.ImageUtil;
import com.velrario.lgfd.mvp.utils.TimeUtil;

import java.util.List;

/**
 * 教师评论
 */
public class TeacherCommentsAdapter extends BaseQuickAdapter<TeacherCommentsBean.ListBean, BaseViewHolder> {
    int type = 0;
    public TeacherCommentsAdapter(List<TeacherCommentsBean.ListBean> mList,int type) {
        super(R.layout.item_teacher_comments, mList);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherCommentsBean.ListBean item) {
        ImageUtil.setImageHaveDefaultCircle(getContext(), (ImageView) helper.getView(R.id.img_teacherHeadPic),item.getPic());
        helper.setText(R.id.tv_teacherName,item.getNick_name());
        helper.setText(R.id.tv_comments,item.getEvaluate());
        // The Chinese and English material names are joined with no separator between them.
        helper.setText(R.id.tv_className,item.getMaterial_name_ch() + item.getMaterial_name_en());
        // The date line reads exp_date, then the weekday DateUtils derives from that same string
        // inside full-width brackets, then value_label, as in D（W）L.
        helper.setText(R.id.tv_time,item.getExp_date() + "（" + DateUtils.getDayOfWeek(item.getExp_date()) + "）" + item.getValue_label());
        // insert_time is seconds held as a string, and the ×1000 gives the milliseconds the
        // year-to-second format takes.
        helper.setText(R.id.tv_classTime, TimeUtil.formatData(TimeUtil.dateFormatYMDHMSS,Long.parseLong(item.getInsert_time())*1000));
    }
}
