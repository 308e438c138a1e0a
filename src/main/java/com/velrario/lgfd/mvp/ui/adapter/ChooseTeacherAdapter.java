/*
 * Binds teacher entries to selectable rows showing avatar, nickname, subject label and up to three
 * tags. The first subject found in the subject name picks the colour theme for the label and the
 * ring behind the avatar. Tags come from splitting one string, and the split length decides how
 * many tag boxes are visible. Selection works like the package list: num holds the tapped layout
 * position, and a full redraw moves the selected icon to that row.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.entity.TeacherListBean;
import com.velrario.lgfd.mvp.utils.ImageUtil;

import java.util.List;

public class ChooseTeacherAdapter extends BaseQuickAdapter<TeacherListBean.ListBean, BaseViewHolder> {

    /**
     * Layout position of the selected row; -1 means none, since no position equals it.
     */
    public int num = -1;

    public ChooseTeacherAdapter(List<TeacherListBean.ListBean> data) {
        super(R.layout.item_choose_teacher, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, TeacherListBean.ListBean item) {
        ImageView img = helper.getView(R.id.img);

        if (num == helper.getLayoutPosition()) {
            img.setImageResource(R.mipmap.ic_selected);
        } else {
            img.setImageResource(R.mipmap.ic_unselected);
        }

        // Loads the avatar through ImageUtil into a circular image, using a default picture when
        // needed.
        ImageUtil.setImageHaveDefaultCircle(getContext(), (ImageView) helper.getView(R.id.img_headPic), item.getPic());
        helper.setText(R.id.tv_teacherName, item.getNick_name());
        helper.setText(R.id.tv_teacherPeoject, item.getSubjectname() + "老师");

        // The branches are tested in this order and the first match wins; each sets the label text
        // colour, the label background and the ring behind the avatar together. A subject matching
        // none of the six sets none of these three.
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
        // Tags are separated by CRLF: "a\r\nb" gives two tags. An empty string gives none, nor
        // does one that holds nothing but separators (length 0, because split drops trailing
        // empty strings).
        String[] tagsArray = item.getTags().split("\r\n");
        // The isEmpty check is needed because splitting an empty string yields an array of length
        // 1 holding "", which the length test alone would treat as one tag.
        if (tagsArray.length == 0 || item.getTags().isEmpty()) {
            helper.getView(R.id.ll_tags_01).setVisibility(View.GONE);
            helper.getView(R.id.ll_tags_02).setVisibility(View.GONE);
            helper.getView(R.id.ll_tags_03).setVisibility(View.GONE);
            // Texts are cleared as well as hidden, so a recycled row never keeps tags from an
            // earlier item.
            helper.setText(R.id.tv_tags_01, "");
            helper.setText(R.id.tv_tags_02, "");
            helper.setText(R.id.tv_tags_03, "");
        } else if (tagsArray.length == 1) {
            helper.getView(R.id.ll_tags_01).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_tags_02).setVisibility(View.GONE);
            helper.getView(R.id.ll_tags_03).setVisibility(View.GONE);
            // One tag fills only the first box and hides the other two.
            helper.setText(R.id.tv_tags_01, tagsArray[0]);
            helper.setText(R.id.tv_tags_02, "");
            helper.setText(R.id.tv_tags_03, "");
        } else if (tagsArray.length == 2) {
            helper.getView(R.id.ll_tags_01).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_tags_02).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_tags_03).setVisibility(View.GONE);
            helper.setText(R.id.tv_tags_01, tagsArray[0]);
            helper.setText(R.id.tv_tags_02, tagsArray[1]);
            helper.setText(R.id.tv_tags_03, "");
        } else {
            helper.getView(R.id.ll_tags_01).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_tags_02).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_tags_03).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_tags_01, tagsArray[0]);
            helper.setText(R.id.tv_tags_02, tagsArray[1]);
            helper.setText(R.id.tv_tags_03, tagsArray[2]);
        }
        helper.getView(R.id.itemView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num = helper.getLayoutPosition();
                // Redrawing all rows clears the icon on the row that was selected before.
                notifyDataSetChanged();
            }
        });
    }
}
