/*
 * Binds scheduled class entries to rows showing subject, class title, time, teacher avatar and
 * name, and a subject label image. The type passed in at construction picks one of two backgrounds
 * for the details button on every row.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.entity.WaitAppointBean;
import com.velrario.lgfd.mvp.utils.ImageUtil;
import com.velrario.lgfd.mvp.utils.StringUtil;

import java.util.List;

public class ClassAdapter extends BaseQuickAdapter<WaitAppointBean.ListBean, BaseViewHolder> {

    /**
     * 0 gives the details button the main-colour background; any other value gives the gray one.
     * It is set once, in the constructor.
     */
    int type = 0;

    public ClassAdapter(List<WaitAppointBean.ListBean> data, int type) {
        super(R.layout.item_class, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitAppointBean.ListBean item) {
        helper.setText(R.id.tv_subject, item.getSubjectname());

        // With no knowledge name, the title falls back to grade name followed directly by subject
        // name, with no separator between them.
        if (StringUtil.isEmpty(item.getKnowledge_name())) {
            helper.setText(R.id.tv_className, item.getGradename() + item.getSubjectname());
        } else {
            helper.setText(R.id.tv_className, item.getKnowledge_name());
        }
        // The time line joins the date and the slot label with a single space.
        helper.setText(R.id.tv_classTime, "上课时间：" + item.getExp_date() + " " + item.getValue_label());

        // The teacher avatar is loaded as a circle with a default image.
        ImageUtil.setImageHaveDefaultCircle(getContext(), (ImageView) helper.getView(R.id.img_teacherHeadPic), item.getPic());
        helper.setText(R.id.tv_teacherName, item.getNick_name());
        if (type == 0) {
            helper.setBackgroundResource(R.id.tv_classDetails, R.drawable.bg_circle_main);
        } else {
            helper.setBackgroundResource(R.id.tv_classDetails, R.drawable.bg_circle_gray);
        }

        // Matched with contains in this fixed order; a subject matching none of the six shows no
        // label image.
        if (item.getSubjectname().contains("语文")) {
            helper.setImageResource(R.id.img_subjectLabel, R.mipmap.ic_lable_chinese);
        } else if (item.getSubjectname().contains("数学")) {
            helper.setImageResource(R.id.img_subjectLabel, R.mipmap.ic_lable_mathematics);
        } else if (item.getSubjectname().contains("英语")) {
            helper.setImageResource(R.id.img_subjectLabel, R.mipmap.ic_lable_english);
        } else if (item.getSubjectname().contains("物理")) {
            helper.setImageResource(R.id.img_subjectLabel, R.mipmap.ic_lable_physics);
        } else if (item.getSubjectname().contains("化学")) {
            helper.setImageResource(R.id.img_subjectLabel, R.mipmap.ic_lable_chemistry);
        } else if (item.getSubjectname().contains("生物")) {
            helper.setImageResource(R.id.img_subjectLabel, R.mipmap.ic_lable_biology);
        } else {
            helper.setImageDrawable(R.id.img_subjectLabel, null);
        }
    }
}
