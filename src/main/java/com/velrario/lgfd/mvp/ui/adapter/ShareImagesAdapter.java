/*
 * Shows a list of image URLs as fixed-size cards for generating share images. The update overloads
 * replace either the URL list or the num index, and each redraws every row with
 * notifyDataSetChanged. Each row is created at 270×380 dp and bound by loading its URL into the
 * card's image view.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.utils.ImageUtil;

import java.util.List;

/**
 * 生成分享图片
 */
public class ShareImagesAdapter extends RecyclerView.Adapter<ShareImagesAdapter.ViewHolder> {
    private List<String> mList;
    private Context mContext;
    private int num = -1;

    public ShareImagesAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void update(int num) {
        this.num = num;
        notifyDataSetChanged();
    }

    /**
     * Replaces the backing list by reference. getItemCount and onBindViewHolder both read this
     * list, so it must not be null.
     */
    public void update(List<String> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with a null parent drops the root's XML layout params. That is why the size is
        // set by hand below, as 270 and 380 dp converted to pixels for the device's density.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_share_images, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.width = ArmsUtils.dip2px(mContext, 270);
        params.height = ArmsUtils.dip2px(mContext, 380);
        view.setLayoutParams(params);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        String url = mList.get(i);
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                .loadImage(mContext, ImageConfigImpl
                        .builder().isCenterCrop(true)
                        .url(url)
                        .imageView(holder.img_pic)
                        .build());
        // Both the app image loader and ImageUtil are given the same view and URL, in that order.
        ImageUtil.setImageHaveDefault(mContext, holder.img_pic,url);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewGroup itemView;
        ImageView img_pic;

        public ViewHolder(@NonNull View view) {
            super(view);
            itemView = (ViewGroup) view.findViewById(R.id.itemView);
            img_pic = (ImageView) view.findViewById(R.id.img_pic);
        }
    }
}
