/*
 * Binds each featured-teacher entry to one item_optimiz_teacher row: a circular avatar, the nick
 * name, a label line, colours that depend on the subject, and up to three tag slots.
 * BaseQuickAdapter calls convert for each position it shows and reuses row views between items.
 * For that reason each tag branch below writes the visibility and text of all three tag slots, not
 * only the ones it fills.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.entity.TeacherListBean;
import com.velrario.lgfd.mvp.utils.ImageUtil;
import com.velrario.lgfd.mvp.utils.StringUtil;

import java.util.List;

/**
 * 精选老师
 */
public class OptimizTeacherAdapter extends BaseQuickAdapter<TeacherListBean.ListBean, BaseViewHolder> {
    public int num = -1;

    public OptimizTeacherAdapter(List<TeacherListBean.ListBean> mList) {
        super(R.layout.item_optimiz_teacher, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherListBean.ListBean item) {
        ImageUtil.setImageHaveDefaultCircle(getContext(), (ImageView) helper.getView(R.id.img_headPic), item.getPic());
        helper.setText(R.id.tv_teacherName, item.getNick_name());
        // When the title is empty, the label falls back to the subject name plus the 老师 suffix, so
        // a subject "X" with no title shows "X老师".
        if (StringUtil.isEmpty(item.getTitle())) {
            helper.setText(R.id.tv_teacherPeoject, item.getSubjectname() + "老师");
        } else {
            helper.setText(R.id.tv_teacherPeoject, item.getTitle());
        }
        // The subject styling is chosen by substring match in this order, and the first match
        // wins, so a name containing two listed subjects takes the earlier one's resources. Each
        // branch sets three things together: the label's text colour, the label background and the
        // ring behind the avatar. A name matching none of the keywords sets none of the three.
        if (item.getSubjectname().contains("语文")) {
            helper.setTextColorRes(R.id.tv_teacherPeoject, R.color.chinese);
            helper.setBackgroundResource(R.id.tv_teacherPeoject, R.drawable.bg_label_chinese);
            helper.setBackgroundResource(R.id.rl_headPic, R.drawable.bg_annular_chinese_47);
        } else if (item.getSubjectname().contains("数学")) {
            helper.setTextColorRes(R.id.tv_teacherPeoject, R.color.mathematics);
            helper.setBackgroundResource(R.id.tv_teacherPeoject, R.drawable.bg_label_mathematics);
            helper.setBackgroundResource(R.id.rl_headPic, R.drawable.bg_annular_mathematics_47);
        } else if (item.getSubjectname().contains("英语")) {
            helper.setTextColorRes(R.id.tv_teacherPeoject, R.color.english);
            helper.setBackgroundResource(R.id.tv_teacherPeoject, R.drawable.bg_label_english);
            helper.setBackgroundResource(R.id.rl_headPic, R.drawable.bg_annular_english_47);
        } else if (item.getSubjectname().contains("物理")) {
            helper.setTextColorRes(R.id.tv_teacherPeoject, R.color.physics);
            helper.setBackgroundResource(R.id.tv_teacherPeoject, R.drawable.bg_label_physics);
            helper.setBackgroundResource(R.id.rl_headPic, R.drawable.bg_annular_physics_47);
        } else if (item.getSubjectname().contains("化学")) {
            helper.setTextColorRes(R.id.tv_teacherPeoject, R.color.chemistry);
            helper.setBackgroundResource(R.id.tv_teacherPeoject, R.drawable.bg_label_chemistry);
            helper.setBackgroundResource(R.id.rl_headPic, R.drawable.bg_annular_chemistry_47);
        } else if (item.getSubjectname().contains("生物")) {
            helper.setTextColorRes(R.id.tv_teacherPeoject, R.color.biology);
            helper.setBackgroundResource(R.id.tv_teacherPeoject, R.drawable.bg_label_biology);
            helper.setBackgroundResource(R.id.rl_headPic, R.drawable.bg_annular_biology_47);
        }
        // getTags must be non-null here, because split is called on it directly.
        String strTags = item.getTags();
        // Tags arrive as one string separated by CRLF. Java's split drops trailing empty pieces,
        // so a string of only line breaks yields no tags at all, and neither does an empty one.
        String[] tags = strTags.split("\r\n");
        // An empty string splits into one empty piece, not zero. Without the isEmpty test it would
        // fall into the one-tag branch and show a blank tag.
        if (tags.length == 0 || strTags.isEmpty()) {
            helper.getView(R.id.ll_tags_01).setVisibility(View.GONE);
            helper.getView(R.id.ll_tags_02).setVisibility(View.GONE);
            helper.getView(R.id.ll_tags_03).setVisibility(View.GONE);
            helper.setText(R.id.tv_tags_01, "");
            helper.setText(R.id.tv_tags_02, "");
            helper.setText(R.id.tv_tags_03, "");
        } else if (tags.length == 1) {
            helper.getView(R.id.ll_tags_01).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_tags_02).setVisibility(View.GONE);
            helper.getView(R.id.ll_tags_03).setVisibility(View.GONE);
            helper.setText(R.id.tv_tags_01, tags[0]);
            helper.setText(R.id.tv_tags_02, "");
            helper.setText(R.id.tv_tags_03, "");
        } else if (tags.length == 2) {
            helper.getView(R.id.ll_tags_01).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_tags_02).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_tags_03).setVisibility(View.GONE);
            helper.setText(R.id.tv_tags_01, tags[0]);
            helper.setText(R.id.tv_tags_02, tags[1]);
            helper.setText(R.id.tv_tags_03, "");
        } else {
            helper.getView(R.id.ll_tags_01).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_tags_02).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_tags_03).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_tags_01, tags[0]);
            helper.setText(R.id.tv_tags_02, tags[1]);
            helper.setText(R.id.tv_tags_03, tags[2]);
        }

    }
}
