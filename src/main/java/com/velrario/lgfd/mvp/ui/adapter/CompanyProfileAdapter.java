/*
 * Shows each intro entry as a row holding only its picture, which ImageUtil.setImage loads from
 * the entry's pic value into the row's image view.
 */
package com.velrario.lgfd.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.model.entity.HomeBean;
import com.velrario.lgfd.mvp.utils.ImageUtil;

import java.util.List;

public class CompanyProfileAdapter extends BaseQuickAdapter<HomeBean.IntroBeanXX, BaseViewHolder> {

    public CompanyProfileAdapter(List<HomeBean.IntroBeanXX> data) {
        super(R.layout.item_company_profile, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.IntroBeanXX item) {
        ImageUtil.setImage(getContext(), (ImageView) helper.getView(R.id.img), item.getPic());
    }
}
