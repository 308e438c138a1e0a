/*
 * Fills item_home_course_playback rows with course playback entries from HomeBean. For each item,
 * convert chooses a course title, then shows the teacher name and a formatted expiry time. It
 * shows a new-item marker on the first row only, and only when a stored preference flag is set.
 * Finally it loads the teacher avatar and a fixed video thumbnail.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.entity.HomeBean;
import com.velrario.lgfd.mvp.utils.GlideRoundTransform;
import com.velrario.lgfd.mvp.utils.ImageUtil;
import com.velrario.lgfd.mvp.utils.SpUtils;
import com.velrario.lgfd.mvp.utils.StringUtil;
import com.velrario.lgfd.mvp.utils.TimeUtil;

import java.util.List;

/**
 * 首页课程回放适配器
 */
public class HomeCoursePlaybackAdapter extends BaseQuickAdapter<HomeBean.CoursePlaybackBean, BaseViewHolder> {

    Activity activity;

    public HomeCoursePlaybackAdapter(@Nullable List<HomeBean.CoursePlaybackBean> data, Activity activity) {
        super(R.layout.item_home_course_playback, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.CoursePlaybackBean item) {
        // With no knowledge name, both title views fall back to the grade name followed directly
        // by the subject name, with no separator.
        if (StringUtil.isEmpty(item.getKnowledge_name())) {
            helper.setText(R.id.tv_courseName, item.getGradename()+ item.getSubjectname());
            helper.setText(R.id.tv_videoName, item.getGradename()+ item.getSubjectname());
        } else {
            helper.setText(R.id.tv_courseName, item.getKnowledge_name());
            helper.setText(R.id.tv_videoName, item.getKnowledge_name());
        }
        helper.setText(R.id.tv_teacherName, item.getNick_name());
        // The expiry is a seconds string; Long.parseLong times 1000 gives milliseconds, and a null
        // or non-numeric value throws.
        helper.setText(R.id.tv_time, TimeUtil.formatData(TimeUtil.dateFormatYMDHM, Long.parseLong(item.getExp_timestamp())*1000));

        // The marker depends only on position 0 and the preference flag, which reads as false when
        // unset. Every other row sets GONE explicitly because views are recycled and could still
        // be showing it.
        if (helper.getAdapterPosition() == 0) {
            if ((boolean) SpUtils.get(getContext(), "course_playback_is_look", false)) {
                helper.getView(R.id.img_isNew).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.img_isNew).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.img_isNew).setVisibility(View.GONE);
        }


        ImageUtil.setImageHaveDefaultCircle(getContext(), helper.getView(R.id.img_teacherHeadPic), item.getPic());
        // The thumbnail is always the same local mipmap, center-cropped and then rounded by
        // GlideRoundTransform.
        Glide.with(getContext())
                .load(R.mipmap.ic_site_map_video)
                .centerCrop()
                .apply(new RequestOptions().transform(new GlideRoundTransform(getContext(), 5)))
                .into((ImageView) helper.getView(R.id.img_video));

    }
}
