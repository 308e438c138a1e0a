/*
 * Supplies the pages of a banner carousel. Each HomeBean.ShufflingBean becomes a full-size
 * ImageView page, and its picture is loaded through ImageUtil using the context passed to the
 * constructor.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrario.lgfd.mvp.model.entity.HomeBean;
import com.velrario.lgfd.mvp.utils.ImageUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 轮播banner
 */

public class ImageAdapter extends BannerAdapter<HomeBean.ShufflingBean, ImageAdapter.BannerViewHolder>{

    Context context;

    public ImageAdapter(List<HomeBean.ShufflingBean> mDatas, Context context) {
        //设置数据
        super(mDatas);
        this.context = context;
    }

    //创建ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page view is built in code rather than inflated. It fills the parent, and
        // CENTER_INSIDE with adjustViewBounds scales the image down to fit whole, without
        // cropping.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setAdjustViewBounds(true);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeBean.ShufflingBean data, int position, int size) {
        ImageUtil.setImage(context, holder.imageView, data.getPic());
    }

    /**
     * Holds the ImageView created in onCreateHolder, so onBindView can load into it without a view
     * lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

}
