/*
 * Shows a bottom sheet that lays out the supplied live-URL entries in a four-column grid and
 * reports which one the user taps. The constructor only stores the list and callback. The popup
 * library inflates the layout from getImplLayoutId and then calls onCreate, where initView binds
 * the grid and adapter. initEvent then wires the close icon, which dismisses the sheet.
 */
package com.velrario.lgfd.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.listener.OnCallBackListener;
import com.velrario.lgfd.mvp.model.entity.CourseDetailsBean;
import com.velrario.lgfd.mvp.ui.adapter.SelectVideoAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectVideoPop extends BottomPopupView implements View.OnClickListener {
    Context mContext;
    List<CourseDetailsBean.LiveUrlBean> mList = new ArrayList<>();
    OnCallBackListener onCallBackListener;
    ImageView img_close;
    RecyclerView rv;
    /**
     * The list is kept by reference and replaces the empty default, so the adapter shows the
     * caller's own list object.
     */
    public SelectVideoPop(@NonNull Context context,List<CourseDetailsBean.LiveUrlBean> mList, OnCallBackListener onCallBackListener) {
        super(context);
        this.mContext = context;
        this.mList = mList;
        this.onCallBackListener = onCallBackListener;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initEvent();
    }

    private void initView(){
        img_close = findViewById(R.id.img_close);
        rv = findViewById(R.id.rv);

        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        manager.setOrientation(RecyclerView.VERTICAL);        //纵向滚动
        rv.setLayoutManager(manager);
        //设置适配器
        SelectVideoAdapter adapter = new SelectVideoAdapter(mList);
        rv.setAdapter(adapter);
        // Only the tapped adapter position is passed on, not the entry, so the caller maps it back
        // to its own list; with four columns the first cell of the second row sends 4. The
        // callback must be non-null, since it is called without a check.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                onCallBackListener.callBack(i);
            }
        });
    }

    private void initEvent(){
        img_close.setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_select_video;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                dismiss();
                break;
        }
    }
}
