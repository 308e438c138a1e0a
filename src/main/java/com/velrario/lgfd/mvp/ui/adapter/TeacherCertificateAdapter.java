/*
 * Shows teacher certificate images, one item_teacher_certficate row per URL string.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.utils.ImageUtil;

import java.util.List;

/**
 * 教师证书
 */
public class TeacherCertificateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int num=-1;
    public TeacherCertificateAdapter(List<String> mList) {
        super(R.layout.item_teacher_certficate, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each string is passed as the image address to ImageUtil's rounded-corner loader, with a
        // corner value of 5.
        ImageUtil.setImageHaveDefaultCorners(getContext(), (ImageView) helper.getView(R.id.img), item,5);
    }
}
