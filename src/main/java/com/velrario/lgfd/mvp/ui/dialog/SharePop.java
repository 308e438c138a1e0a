/*
 * Presents a full-screen share sheet for a task's comma-separated share images, shown as a
 * centred, scaling carousel. The constructor splits the image string once. onCreate finds the
 * views, shows the first image in a separate preview, builds the carousel and attaches the click
 * handler to each action. A click takes the image at the carousel's current position and hands it
 * to a platform share or to the download helper. A completed share reports the platform key back
 * through the callback.
 */
package com.velrario.lgfd.mvp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.jess.arms.utils.ArmsUtils;
import com.leochuan.CenterSnapHelper;
import com.leochuan.ScaleLayoutManager;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.listener.OnCallBackListener;
import com.velrario.lgfd.mvp.model.entity.EarnBeansTaskBean;
import com.velrario.lgfd.mvp.ui.adapter.ShareImagesAdapter;
import com.velrario.lgfd.mvp.utils.DonwloadSaveImg;
import com.velrario.lgfd.mvp.utils.ImageUtil;
import com.velrario.lgfd.mvp.utils.ShareSDKUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SharePop extends FullScreenPopupView implements View.OnClickListener {
    Context mContext;
    OnCallBackListener onCallBackListener;
    EarnBeansTaskBean earnBeansTaskBean;
    List<String> mListImages;
    RecyclerView rv;
    ScaleLayoutManager scaleLayoutManager;
    LinearLayout ll_wechat, ll_wechatCircle, ll_download, ll_qq, ll_qqZone;
    TextView tv_cancel;
    ImageView img_share;

    public SharePop(@NonNull Context context, EarnBeansTaskBean earnBeansTaskBean, OnCallBackListener onCallBackListener) {
        super(context);
        this.mContext = context;
        this.earnBeansTaskBean = earnBeansTaskBean;
        this.onCallBackListener = onCallBackListener;
        // Splitting once here keeps the list's indexes aligned with the carousel adapter's, which
        // onClick relies on when it looks up the current position; for example "a.jpg,b.jpg" gives
        // two entries.
        mListImages = Arrays.asList(earnBeansTaskBean.getShar_img().split(","));
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initEvent();
    }

    private void initView() {
        img_share = findViewById(R.id.img_share);
        rv = findViewById(R.id.rv);
        ll_wechat = findViewById(R.id.ll_wechat);
        ll_wechatCircle = findViewById(R.id.ll_wechatCircle);
        ll_download = findViewById(R.id.ll_download);
        ll_qq = findViewById(R.id.ll_qq);
        ll_qqZone = findViewById(R.id.ll_qqZone);
        tv_cancel = findViewById(R.id.tv_cancel);

        // The preview is set once from the first entry; nothing else in this class updates it when
        // the carousel moves.
        ImageUtil.setImageHaveDefault(mContext,img_share,mListImages.get(0));

        // The 5 dp item spacing is converted to pixels for the screen density. Infinite mode lets
        // scrolling wrap from the last image back to the first, and the snap helper below settles
        // the nearest item in the centre.
        scaleLayoutManager = new ScaleLayoutManager(mContext, ArmsUtils.dip2px(mContext, 5));
        scaleLayoutManager.setInfinite(true);
        //设置最小缩放比例
        scaleLayoutManager.setMinScale(0.85f);
        rv.setLayoutManager(scaleLayoutManager);
        //设置滚动辅助工具  和RecyclerView绑定就行
        new CenterSnapHelper().attachToRecyclerView(rv);

        ShareImagesAdapter shareImagesAdapter = new ShareImagesAdapter(mContext, mListImages);
        rv.setAdapter(shareImagesAdapter);
    }

    private void initEvent() {
        ll_wechat.setOnClickListener(this);
        ll_wechatCircle.setOnClickListener(this);
        ll_download.setOnClickListener(this);
        ll_qq.setOnClickListener(this);
        ll_qqZone.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share;
    }

    /**
     * The cast requires the popup to have been created with an Activity as its context; the share
     * call is then posted to that Activity's UI thread.
     */
    private void share(String type, String url) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShareSDKUtil.share(mContext, type, url, new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        if (type.equals("weixin")) {
                            onCallBackListener.callBack("weixin");
                        } else if (type.equals("circle_friends")) {
                            onCallBackListener.callBack("circle_friends");
                        } else if (type.equals("qq")) {
                            onCallBackListener.callBack("qq");
                        } else if (type.equals("weibo")) {
                            onCallBackListener.callBack("weibo");
                        }
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The URL is read before the switch, so every click, cancel included, looks up the
        // carousel's current item.
        String url = mListImages.get(scaleLayoutManager.getCurrentPosition());
        switch (v.getId()) {
            case R.id.ll_wechat:
                share("weixin", url);
                break;
            case R.id.ll_wechatCircle:
                share("circle_friends", url);
                break;
            case R.id.ll_qq:
                share("qq", url);
                break;
            case R.id.ll_qqZone:
                share("qq", url);
                break;
            case R.id.ll_download:
                //下载图片到本地相册
                DonwloadSaveImg.donwloadImg(mContext, url);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
