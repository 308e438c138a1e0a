/*
 * Paged list of course playbacks with pull-to-refresh and load-more on a SmartRefreshLayout. The
 * Pagination object pageBean is the shared state: refresh resets its page to 1, load-more
 * increments it, and a failed load-more rolls it back. requestData sends it to the presenter, and
 * getMoreCoursePlaybackListSuccess reads the page to decide whether to replace or append rows and
 * whether more data exist. Tapping a row plays its video fullscreen with Jzvd, directly for one
 * URL or through a SelectVideoPop chooser for several. Back presses and onPause go to Jzvd first,
 * so the player can leave fullscreen or release.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.velrario.lgfd.R;
import com.velrario.lgfd.app.base.BaseRealActivity;
import com.velrario.lgfd.di.component.DaggerMoreCoursePlaybackComponent;
import com.velrario.lgfd.mvp.contract.MoreCoursePlaybackContract;
import com.velrario.lgfd.mvp.listener.OnCallBackListener;
import com.velrario.lgfd.mvp.model.entity.HomeBean;
import com.velrario.lgfd.mvp.model.entity.MoreCoursePlaybackBean;
import com.velrario.lgfd.mvp.model.entity.Pagination;
import com.velrario.lgfd.mvp.presenter.MoreCoursePlaybackPresenter;
import com.velrario.lgfd.mvp.ui.adapter.MoreCoursePlaybackAdapter;
import com.velrario.lgfd.mvp.ui.dialog.SelectVideoPop;
import com.velrario.lgfd.mvp.utils.SpUtils;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 更多课程回放
 */
public class MoreCoursePlaybackActivity extends BaseRealActivity<MoreCoursePlaybackPresenter> implements MoreCoursePlaybackContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.mh)
    MaterialHeader mh;
    @BindView(R.id.rv)
    RecyclerView rv;

    private MoreCoursePlaybackAdapter adapterCoursePlayback;
    /**
     * Created on the first request with page 1 and page size 20; the refresh listeners change its
     * page before each later request.
     */
    private Pagination pageBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMoreCoursePlaybackComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_more_course_playback;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_title.setText("课程回放");
        // The listeners and the adapter must exist before the first request, because its result is
        // written into the adapter and the refresh layout.
        initRefresh();
        setList();
        requestData();
    }

    private void initRefresh() {
        mh.setColorSchemeColors(ArmsUtils.getColor(this, R.color.main));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1, so the success callback replaces
                // the list instead of appending to it.
                pageBean.page = 1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page, e.g. page 2 after the first 20 rows; if it
                // fails, the error callback steps the page back.
                pageBean.page++;
                requestData();
            }
        });
    }

    private void requestData() {
        if (pageBean == null) {
            pageBean = new Pagination(1, 20);
        }
        mPresenter.getMoreCoursePlaybackList(pageBean);
    }

    private void setList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        adapterCoursePlayback = new MoreCoursePlaybackAdapter(new ArrayList<>(), this);
        // The adapter shows this no-data view while its data list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.include_no_data, null, false);
        adapterCoursePlayback.setEmptyView(emptyView);
        rv.setAdapter(adapterCoursePlayback);
        adapterCoursePlayback.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HomeBean.CoursePlaybackBean bean = adapterCoursePlayback.getData().get(position);
                // Row 0 is the newest playback, the same one the home page marks as new.
                if (position == 0) {
                    // For the first row, the appoint id is saved as course_playback_id and
                    // course_playback_is_look is set to false in SpUtils, then row 0 is redrawn so
                    // the adapter can restyle it.
                    SpUtils.put(MoreCoursePlaybackActivity.this, "course_playback_id", bean.getAppoint_id());
                    SpUtils.put(MoreCoursePlaybackActivity.this, "course_playback_is_look", false);
                    adapterCoursePlayback.notifyItemChanged(0);
                }
                // A null list and an empty list both mean no video yet, so only a toast is shown.
                if (bean.getLive_url() == null || bean.getLive_url().size() == 0) {
                    ToastUtil.toast(MoreCoursePlaybackActivity.this, "课程回放正在生产中");
                } else if (bean.getLive_url().size() == 1) {
                    //有一个直接播放
                    JzvdStd.startFullscreenDirectly(MoreCoursePlaybackActivity.this, JzvdStd.class, bean.getLive_url().get(0).getUrl(), bean.getKnowledge_name());
                } else {
                    // With two or more URLs, a popup lists them and calls back with the chosen
                    // index, which selects the URL; the knowledge name is the player title either
                    // way.
                    new XPopup.Builder(MoreCoursePlaybackActivity.this)
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false)
                            .asCustom(new SelectVideoPop(MoreCoursePlaybackActivity.this, bean.getLive_url(), new OnCallBackListener() {
                                @Override
                                public void callBack(Object o) {
                                    int pos = (int) o;
                                    JzvdStd.startFullscreenDirectly(MoreCoursePlaybackActivity.this, JzvdStd.class, bean.getLive_url().get(pos).getUrl(), bean.getKnowledge_name());
                                }
                            })).show();
                }
            }
        });
    }

    @Override
    public void getMoreCoursePlaybackListSuccess(MoreCoursePlaybackBean bean) {
        // A missing paginated block is treated as the last page, so load-more is switched off.
        if (bean.getPaginated() != null && bean.getPaginated().isHasNextPage()) {
            srl.setNoMoreData(false);
        } else {
            srl.setNoMoreData(true);
        }
        // Page 1 replaces the adapter data and ends the refresh animation; any later page appends
        // and ends the load-more animation.
        if (1 == pageBean.getPage()) {
            adapterCoursePlayback.setList(bean.getList());
            srl.finishRefresh();
        } else {
            adapterCoursePlayback.addData(bean.getList());
            srl.finishLoadMore();
        }
    }

    @Override
    public void getMoreCoursePlaybackListError() {
        // A failed load-more gives its page back, so the next pull asks for that page again.
        if (pageBean.getPage() > 1) {
            // For example, a failed request for page 3 sets the page back to 2, so the next
            // load-more asks for 3 again; page 1 is never lowered.
            pageBean.page--;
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
        // Ends both animations, so whichever one is running stops.
        srl.finishRefresh();
        srl.finishLoadMore();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when it has consumed the press, for example by leaving
        // fullscreen, and the activity then stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every player when the screen leaves the foreground, so playback does not go on
        // behind other screens.
        Jzvd.releaseAllVideos();
    }
}
