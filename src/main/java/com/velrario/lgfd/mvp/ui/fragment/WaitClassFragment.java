/*
 * Shows a paged, pull-to-refresh list of the user's pending appointments, loaded through the
 * injected presenter and either replaced or extended depending on which page came back. initData
 * wires the refresh listeners and builds the adapter before the first request, so the success
 * callback has a list to fill. A single Pagination object is shared by every path: refresh and
 * event handlers reset it to page 1, load-more advances it, and the error callback steps it back.
 * The empty-state prompt and its jump button are chosen from the host activity's user info or the
 * owning AppointmentFragment's package data, and the button hands control to that fragment.
 */
package com.velrario.lgfd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.velrario.lgfd.R;
import com.velrario.lgfd.di.component.DaggerWaitClassComponent;
import com.velrario.lgfd.mvp.contract.WaitClassContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.Pagination;
import com.velrario.lgfd.mvp.model.entity.WaitAppointBean;
import com.velrario.lgfd.mvp.presenter.WaitClassPresenter;
import com.velrario.lgfd.mvp.ui.activity.ClassDetailsActivity;
import com.velrario.lgfd.mvp.ui.activity.MainActivity;
import com.velrario.lgfd.mvp.ui.activity.TeacherDetailsActivity;
import com.velrario.lgfd.mvp.ui.adapter.ClassAdapter;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

public class WaitClassFragment extends BaseFragment<WaitClassPresenter> implements WaitClassContract.View {

    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.mh)
    MaterialHeader mh;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created in setList with an empty list; getWaitAppointSuccess replaces its items for page 1
     * and appends them for any later page.
     */
    public ClassAdapter adapterClass;
    /**
     * Assigned in initData by casting the host activity, so any other host fails with a
     * ClassCastException; its user info drives the empty-state prompt.
     */
    MainActivity mainActivity;
    /**
     * Both come from the empty-state layout found in setEmpty, and the refresh_mine handler later
     * changes their text.
     */
    TextView tv_noDataContent, tv_noDataJump;
    View emptyView;
    /**
     * Created lazily by requestData; its page number is changed in place by the listeners and
     * handlers, so each request passes the same instance to the presenter.
     */
    private Pagination pageBean;
    /**
     * Supplied through setData; the empty view's jump button and the refresh_mine handler both
     * read it, so it must be set before either runs.
     */
    public AppointmentFragment appointmentFragment;

    public static WaitClassFragment newInstance() {
        return new WaitClassFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWaitClassComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_wait_class, viewGroup, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Taken first because setEmpty and the refresh listener read the activity's user info.
        mainActivity = (MainActivity) getActivity();
        initRefresh();
        // The adapter is built before the first request so the response has a list to fill.
        setList();
        requestData();
    }

    @Override
    public void setData(Object data) {
        // The caller passes the owning AppointmentFragment; an object of any other type fails the
        // cast.
        appointmentFragment = (AppointmentFragment) data;
    }

    private void initRefresh() {
        mh.setColorSchemeColors(ArmsUtils.getColor(getActivity(), R.color.main));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull also refreshes the activity's user info, and resetting to page 1 makes
                // the response replace the list.
                mainActivity.getUserInfo();
                pageBean.page = 1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page 1 becomes 2, so the success callback appends rather than replaces, because
                // the page is no longer 1.
                pageBean.page++;
                requestData();
            }
        });
    }

    private void requestData() {
        // The first call creates the pagination at page 1; later calls reuse whatever page the
        // listeners have set.
        if (pageBean == null) {
            pageBean = new Pagination(1, 20);
        }
        mPresenter.getWaitAppoint(pageBean);
    }

    private void setList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        // Starts empty, so the empty view shows until data arrives.
        adapterClass = new ClassAdapter(new ArrayList<>(), 0);
        View footerView = getLayoutInflater().inflate(R.layout.include_bottom, null, false);
        adapterClass.setFooterView(footerView);
        // Runs after the adapter exists because setEmpty checks the adapter's item count, and
        // before the jump-button listener below because it finds that button.
        setEmpty();
        rv.setAdapter(adapterClass);
        adapterClass.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The position indexes the adapter's data, and the appointment id is sent to the
                // details screen under the key courseId.
                WaitAppointBean.ListBean bean = adapterClass.getData().get(position);
                bundle.putString("courseId", bean.getAppoint_id());
                intent.putExtras(bundle);
                intent.setClass(getActivity(), ClassDetailsActivity.class);
                ArmsUtils.startActivity(intent);
            }
        });
        // Registers the teacher avatar so that taps on it reach the child-click listener below.
        adapterClass.addChildClickViewIds(R.id.img_teacherHeadPic);
        adapterClass.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.img_teacherHeadPic) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    WaitAppointBean.ListBean bean = adapterClass.getData().get(position);
                    // The teacher details screen receives a tabAllDisplay value of 1 along with
                    // the teacher id.
                    bundle.putInt("tabAllDisplay", 1);
                    bundle.putString("teacherId", bean.getTeacher_id());
                    intent.putExtras(bundle);
                    intent.setClass(getActivity(), TeacherDetailsActivity.class);
                    ArmsUtils.startActivity(intent);
                }
            }
        });
        tv_noDataJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires setData to have supplied the owning fragment.
                appointmentFragment.appointment();
            }
        });
    }

    private void setEmpty() {
        // A fresh empty layout is inflated on each call but is attached only when the list is
        // empty; its text views are kept either way so later handlers can change their text.
        emptyView = getLayoutInflater().inflate(R.layout.include_no_data, null, false);
        tv_noDataContent = emptyView.findViewById(R.id.tv_noDataContent);
        tv_noDataJump = emptyView.findViewById(R.id.tv_noDataJump);
        if (adapterClass.getData().size() == 0) {
            // Is_buy is compared as a number while Is_audition is compared with the string "0";
            // every branch shows the jump button and attaches the empty view.
            if (mainActivity.userInfoBean.getIs_buy() == 0) { //未购买
                if ("0".equals(mainActivity.userInfoBean.getIs_audition())) { //未预约试听
                    tv_noDataContent.setText("请您先预约试听课程！");
                    tv_noDataJump.setVisibility(View.VISIBLE);
                    tv_noDataJump.setText("预约试听");
                    adapterClass.setEmptyView(emptyView);
                } else { //已预约试听
                    tv_noDataContent.setText("您还未购买课程！");
                    tv_noDataJump.setVisibility(View.VISIBLE);
                    tv_noDataJump.setText("立即购买");
                    adapterClass.setEmptyView(emptyView);
                }
            } else { //已购买
                tv_noDataContent.setText("您还未预约课程！");
                tv_noDataJump.setVisibility(View.VISIBLE);
                tv_noDataJump.setText("立即预约");
                adapterClass.setEmptyView(emptyView);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Both indicators are stopped because the layout may be in either state.
        srl.finishRefresh();
        srl.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtil.toast(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void getWaitAppointSuccess(BaseResponse<WaitAppointBean> data) {
        WaitAppointBean bean = data.getData();
        // The server's hasNextPage flag controls load-more: when it is false the layout is marked
        // as having no more data, so further pulls stop.
        if (data.getPaginated().isHasNextPage()) {
            srl.setNoMoreData(false);
        } else {
            srl.setNoMoreData(true);
        }
        // Page 1 means a refresh or the first load, so the list is replaced; after two load-mores
        // the page is 3 and the items are appended.
        if (1 == pageBean.getPage()) {
            adapterClass.setList(bean.getList());
            srl.finishRefresh();
        } else {
            adapterClass.addData(bean.getList());
            srl.finishLoadMore();
        }
    }

    @Override
    public void getWaitAppointError() {
        // The indicators are stopped and the list keeps its current items.
        hideLoading();
        // A failed load-more gives its page back, so the next pull asks for that page again.
        if (pageBean.getPage() > 1) {
            pageBean.page--;
        }
    }

    @Subscriber(tag = "refresh_wait_class")
    public void refresh(Object data) {
        // The reset to page 1 makes the response replace the list instead of appending to it.
        pageBean.page = 1;
        requestData();
    }

    @Subscriber(tag = "refresh_mine")
    public void getFreePackageSuccess(Object data) {
        // Recomputes the empty-state text; unlike setEmpty it judges purchase from the owning
        // fragment's package list rather than Is_buy, and it does not attach the empty view again.
        if ("0".equals(mainActivity.userInfoBean.getIs_audition())) {
            tv_noDataContent.setText("请您先预约试听课程！");
            tv_noDataJump.setVisibility(View.VISIBLE);
            tv_noDataJump.setText("预约试听");
        } else {
            // While the owning fragment has no package data, the text stays as it was.
            if (appointmentFragment.userPackageBean != null) {
                if (appointmentFragment.userPackageBean.getList().size() > 0) { //已购买
                    if (adapterClass.getData().size() == 0) {
                        tv_noDataContent.setText("您还未预约课程！");
                        tv_noDataJump.setVisibility(View.VISIBLE);
                        tv_noDataJump.setText("立即预约");
                    } else {
                        // When the list has items only the text changes, and the jump button keeps
                        // its earlier visibility.
                        tv_noDataContent.setText("暂无数据");
                    }
                } else {
                    tv_noDataContent.setText("您还未购买课程！");
                    tv_noDataJump.setVisibility(View.VISIBLE);
                    tv_noDataJump.setText("立即购买");
                }
            }
        }
        // The list is reloaded from page 1 on every refresh_mine event, whichever branch ran.
        pageBean.page = 1;
        requestData();
    }
}
