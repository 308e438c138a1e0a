/*
 * Shows a list of image URLs or paths, one image per row, loading each string through ImageUtil
 * into the row's image view.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.utils.ImageUtil;

import java.util.List;

public class BigPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BigPhotoAdapter(@Nullable List<String> data) {
        super(R.layout.item_big_photo, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // Each bind loads the row's image again, so a recycled holder is refilled with the image
        // for its new position.
        ImageUtil.setImage(getContext(), (ImageView) helper.getView(R.id.img), item);
    }
}
