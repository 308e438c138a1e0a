/*
 * Shows MineFragment entries in item_mine rows, each as an icon plus a title.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.ui.fragment.MineFragment;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<MineFragment.DataBean, BaseViewHolder> {


    public MineAdapter(@Nullable List<MineFragment.DataBean> data) {
        super(R.layout.item_mine, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineFragment.DataBean item) {

        ImageView imgPic = helper.getView(R.id.img_pic);
        // getPic() is passed straight to setImageResource, so it has to be a resource id, not a
        // URL.
        imgPic.setImageResource(item.getPic());

        helper.setText(R.id.tv_title, item.getTitle());

    }
}
