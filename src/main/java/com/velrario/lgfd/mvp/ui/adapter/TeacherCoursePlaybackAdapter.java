/*
 * Shows a teacher's course replays, each row a thumbnail with rounded corners above the course
 * name.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.entity.TeacherDetailsBean;
import com.velrario.lgfd.mvp.utils.ImageUtil;

import java.util.List;

/**
 * 教师课程回放
 */
public class TeacherCoursePlaybackAdapter extends BaseQuickAdapter<TeacherDetailsBean.CoursePlaybackListBean, BaseViewHolder> {
    private int num=-1;
    public TeacherCoursePlaybackAdapter(List<TeacherDetailsBean.CoursePlaybackListBean> mList) {
        super(R.layout.item_teacher_course_playback, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherDetailsBean.CoursePlaybackListBean item) {
        // The thumbnail URL goes through the same rounded-corner ImageUtil call the certificate
        // rows use, with corner value 5.
        ImageUtil.setImageHaveDefaultCorners(getContext(), (ImageView) helper.getView(R.id.img), item.getThumb_img(),5);
        helper.setText(R.id.tv,item.getName());
    }
}
