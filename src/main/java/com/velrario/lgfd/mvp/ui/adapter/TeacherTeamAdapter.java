/*
 * Binds each teacher entry to a list row. It shows the head picture, the name and a subject label,
 * then tints the label, the description and the head ring by subject. It fills up to three tag
 * slots from the tag text and shows a trailing spacer on the last row. Rows are reused, so each
 * tag branch sets the visibility and text of all three slots; that way a row never keeps tags from
 * the teacher it showed before.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.entity.HomeBean;
import com.velrario.lgfd.mvp.utils.ImageUtil;
import com.velrario.lgfd.mvp.utils.StringUtil;

import java.util.List;

public class TeacherTeamAdapter extends BaseQuickAdapter<HomeBean.TeacherBean, BaseViewHolder> {

    /**
     * The row layout is fixed to item_teacher_team, and the list passed in becomes the adapter's
     * data, which the last-row check below measures.
     */
    public TeacherTeamAdapter(@Nullable List<HomeBean.TeacherBean> data) {
        super(R.layout.item_teacher_team, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBean.TeacherBean bean) {
        ImageUtil.setImageHaveDefaultCircle(getContext(), (ImageView) holder.getView(R.id.img_teacherHeadPic), bean.getPic());
        holder.setText(R.id.tv_teacherName, bean.getNick_name());
        // An empty title falls back to the subject name plus "老师". For example, subject "数学" with
        // no title shows "数学老师".
        if (StringUtil.isEmpty(bean.getTitle())) {
            holder.setText(R.id.tv_subjectType, bean.getSubjectname() + "老师");
        } else {
            holder.setText(R.id.tv_subjectType, bean.getTitle());
        }
        // The subject is matched with contains, in this order, and the first match wins. A subject
        // containing none of the six names skips every branch, so the row keeps whatever colour
        // and backgrounds it already had.
        if (bean.getSubjectname().contains("语文")){
            holder.setTextColorRes(R.id.tv_subjectType, R.color.chinese);
            holder.setBackgroundResource(R.id.tv_subjectType, R.drawable.bg_label_chinese);
            holder.setBackgroundResource(R.id.tv_desc, R.drawable.bg_teacher_type_chinese);
            holder.setBackgroundResource(R.id.rl_teacherHeadPic, R.drawable.bg_annular_chinese);
        }else if (bean.getSubjectname().contains("数学")){
            holder.setTextColorRes(R.id.tv_subjectType, R.color.mathematics);
            holder.setBackgroundResource(R.id.tv_subjectType, R.drawable.bg_label_mathematics);
            holder.setBackgroundResource(R.id.tv_desc, R.drawable.bg_teacher_type_mathematics);
            holder.setBackgroundResource(R.id.rl_teacherHeadPic, R.drawable.bg_annular_mathematics);
        }else if (bean.getSubjectname().contains("英语")){
            holder.setTextColorRes(R.id.tv_subjectType, R.color.english);
            holder.setBackgroundResource(R.id.tv_subjectType, R.drawable.bg_label_english);
            holder.setBackgroundResource(R.id.tv_desc, R.drawable.bg_teacher_type_english);
            holder.setBackgroundResource(R.id.rl_teacherHeadPic, R.drawable.bg_annular_english);
        }else if (bean.getSubjectname().contains("物理")){
            holder.setTextColorRes(R.id.tv_subjectType, R.color.physics);
            holder.setBackgroundResource(R.id.tv_subjectType, R.drawable.bg_label_physics);
            holder.setBackgroundResource(R.id.tv_desc, R.drawable.bg_teacher_type_physics);
            holder.setBackgroundResource(R.id.rl_teacherHeadPic, R.drawable.bg_annular_physics);
        }else if (bean.getSubjectname().contains("化学")){
            holder.setTextColorRes(R.id.tv_subjectType, R.color.chemistry);
            holder.setBackgroundResource(R.id.tv_subjectType, R.drawable.bg_label_chemistry);
            holder.setBackgroundResource(R.id.tv_desc, R.drawable.bg_teacher_type_chemistry);
            holder.setBackgroundResource(R.id.rl_teacherHeadPic, R.drawable.bg_annular_chemistry);
        }else if (bean.getSubjectname().contains("生物")){
            holder.setTextColorRes(R.id.tv_subjectType, R.color.biology);
            holder.setBackgroundResource(R.id.tv_subjectType, R.drawable.bg_label_biology);
            holder.setBackgroundResource(R.id.tv_desc, R.drawable.bg_teacher_type_biology);
            holder.setBackgroundResource(R.id.rl_teacherHeadPic, R.drawable.bg_annular_biology);
        }
        // split drops trailing empty strings, so "a\r\nb\r\n" gives two tags. The length is 0
        // when the value holds nothing but separators; an empty value shows no tags either.
        String[] strs = bean.getTags().split("\r\n");
        // The isEmpty test is needed because "".split("\r\n") returns one empty string, not an
        // empty array. Without it, an empty value would reach the one-tag branch and show a single
        // blank tag.
        if (strs.length == 0 || bean.getTags().isEmpty()){
            holder.getView(R.id.ll_tags_01).setVisibility(View.GONE);
            holder.getView(R.id.ll_tags_02).setVisibility(View.GONE);
            holder.getView(R.id.ll_tags_03).setVisibility(View.GONE);
            holder.setText(R.id.tv_tags_01,"");
            holder.setText(R.id.tv_tags_02,"");
            holder.setText(R.id.tv_tags_03,"");
        }else if (strs.length == 1){
            holder.getView(R.id.ll_tags_01).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_tags_02).setVisibility(View.GONE);
            holder.getView(R.id.ll_tags_03).setVisibility(View.GONE);
            holder.setText(R.id.tv_tags_01,strs[0]);
            holder.setText(R.id.tv_tags_02,"");
            holder.setText(R.id.tv_tags_03,"");
        }else if (strs.length == 2){
            holder.getView(R.id.ll_tags_01).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_tags_02).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_tags_03).setVisibility(View.GONE);
            holder.setText(R.id.tv_tags_01,strs[0]);
            holder.setText(R.id.tv_tags_02,strs[1]);
            holder.setText(R.id.tv_tags_03,"");
        }else{
            holder.getView(R.id.ll_tags_01).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_tags_02).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_tags_03).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_tags_01,strs[0]);
            holder.setText(R.id.tv_tags_02,strs[1]);
            holder.setText(R.id.tv_tags_03,strs[2]);
        }
        holder.setText(R.id.tv_desc, bean.getIntroduce_cn());
        // The spacer is visible only when this row's position equals the data size minus one. With
        // five teachers, only position 4 shows v_right.
        if (holder.getLayoutPosition() == getData().size() - 1){
            holder.getView(R.id.v_right).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.v_right).setVisibility(View.GONE);
        }
    }
}
