/*
 * Shows images passed in as one comma-separated string in a horizontally paged list, opening at a
 * requested index. initData splits the "pics" extra into a list and hands it to BigPhotoAdapter
 * inside a horizontal RecyclerView. It attaches a PagerSnapHelper so each swipe settles on a
 * single image, then scrolls to "pos" only when that index exists. The presenter is injected
 * through the Dagger component, but nothing in this class calls it.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velrario.lgfd.R;
import com.velrario.lgfd.app.base.BaseRealActivity;
import com.velrario.lgfd.di.component.DaggerBigPhotoComponent;
import com.velrario.lgfd.mvp.contract.BigPhotoContract;
import com.velrario.lgfd.mvp.presenter.BigPhotoPresenter;
import com.velrario.lgfd.mvp.ui.adapter.BigPhotoAdapter;
import com.velrario.lgfd.mvp.utils.StringUtil;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 查看大图，左右滑动翻页
 */
public class BigPhotoActivity extends BaseRealActivity<BigPhotoPresenter> implements BigPhotoContract.View {

    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBigPhotoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_big_photo;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The default of 0 opens at the first image when the caller passes no position.
        int pos = getIntent().getIntExtra("pos", 0);
        String pics = getIntent().getStringExtra("pics");
        List<String> mList = new ArrayList<>();
        // Only a non-empty string is split. For example, "a.jpg,b.jpg" gives a two-entry list and
        // therefore two pages.
        if (!StringUtil.isEmpty(pics)) {
            mList.addAll(Arrays.asList(pics.split(",")));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv.setLayoutManager(layoutManager);
        // Snapping makes a fling stop on one whole item rather than between two images.
        new PagerSnapHelper().attachToRecyclerView(rv);
        rv.setAdapter(new BigPhotoAdapter(mList));
        // An index outside the list is ignored and the list stays at its first page. For example,
        // pos 5 with three images, or a negative pos, is ignored.
        if (pos >= 0 && pos < mList.size()) {
            rv.scrollToPosition(pos);
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastUtil.toast(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
