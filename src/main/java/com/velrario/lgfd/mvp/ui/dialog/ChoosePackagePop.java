/*
 * Centered popup that lists the packages from a UserPackageBean in a vertical list through
 * ChoosePackageAdapter and hands the chosen position to the caller. onCreate finds the views,
 * wires the cancel and confirm clicks and fills the list, in that order. Confirm reads the
 * adapter's num field: a negative value keeps the popup open with a prompt, and any other value
 * goes to the callback before the popup closes. Cancel closes it without calling back.
 */
package com.velrario.lgfd.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.listener.OnCallBackListener;
import com.velrario.lgfd.mvp.model.entity.UserPackageBean;
import com.velrario.lgfd.mvp.ui.adapter.ChoosePackageAdapter;
import com.velrario.lgfd.mvp.utils.ToastUtil;

/**
 * 选择套餐窗口
 */
public class ChoosePackagePop extends CenterPopupView implements View.OnClickListener {
    private Context mContext;//上下文
    private RecyclerView rv;//rv
    private UserPackageBean userPackageBean;//数据源
    private ChoosePackageAdapter adapterChoosePackage;//适配器
    private ImageView img_cancel;//取消
    private TextView tv_confirm;//确定
    private OnCallBackListener onCallBackListener;//回调
    /**
     * 构造函数，初始化数据
     * @param context 上下文
     * @param userPackageBean 套餐集合
     */
    public ChoosePackagePop(Context context, UserPackageBean userPackageBean, OnCallBackListener onCallBackListener) {
        super(context);
        this.mContext = context;
        this.userPackageBean = userPackageBean;
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initEvent();
        // setList runs after initView because it sets the adapter on the list view found there.
        setList();
    }
    private void initView() {
        rv = (RecyclerView) findViewById(R.id.rv);
        img_cancel = (ImageView) findViewById(R.id.img_cancel);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
    }

    private void initEvent() {
        img_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }
    private void setList() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        adapterChoosePackage = new ChoosePackageAdapter(userPackageBean.getList());
        rv.setAdapter(adapterChoosePackage);
    }
    private void choosePackage() {
        // A negative num means nothing has been picked yet; the toast asks the user to choose a
        // package and the popup stays open.
        if (adapterChoosePackage.num < 0) {
            ToastUtil.toast(mContext,"请选择套餐");
            return;
        }
        // The int num is boxed to an Integer for the Object callback, and the callback runs before
        // dismiss.
        onCallBackListener.callBack(adapterChoosePackage.num);
        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                choosePackage();

                break;
        }
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_choose_package;
    }
}
