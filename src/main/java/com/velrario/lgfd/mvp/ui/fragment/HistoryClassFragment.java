/*
 * Lists past classes in pages with pull-to-refresh and load-more. initData wires the listeners,
 * builds the adapter with a footer and an empty view, then requestData sends pageBean to the
 * presenter. Results arrive in getHistoryCourseSuccess, which replaces the rows for page 1 and
 * appends them for later pages; getHistoryCourseError stops both indicators through hideLoading.
 * Tapping a row opens the class details, and tapping the teacher's picture opens the teacher
 * details.
 */
package com.velrario.lgfd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.velrario.lgfd.di.component.DaggerHistoryClassComponent;
import com.velrario.lgfd.mvp.contract.HistoryClassContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.Pagination;
import com.velrario.lgfd.mvp.model.entity.WaitAppointBean;
import com.velrario.lgfd.mvp.presenter.HistoryClassPresenter;
import com.velrario.lgfd.mvp.ui.activity.ClassDetailsActivity;
import com.velrario.lgfd.mvp.ui.activity.TeacherDetailsActivity;
import com.velrario.lgfd.mvp.ui.adapter.ClassAdapter;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.ArrayList;

/**
 * ================================================
 * 历史课时
 *
 * <p>
 * ================================================
 */
public class HistoryClassFragment extends BaseFragment<HistoryClassPresenter> implements HistoryClassContract.View {

    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.mh)
    MaterialHeader mh;
    @BindView(R.id.rv)
    RecyclerView rv;

    private ClassAdapter adapterClass;
    /**
     * Shared by the listeners, requestData and the callbacks; it is null until the first
     * requestData and is reused after that.
     */
    private Pagination pageBean;

    public static HistoryClassFragment newInstance() {
        HistoryClassFragment fragment = new HistoryClassFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHistoryClassComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history_class, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRefresh();
        setList();
        // Comes last, so the adapter exists to receive results and pageBean is created before a
        // user pull can reach the listeners.
        requestData();
    }

    private void initRefresh() {
        mh.setColorSchemeColors(ArmsUtils.getColor(getActivity(), R.color.main));

        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Set back to 1 so that the reply replaces the list rather than adding to it.
                pageBean.page = 1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with page 2 shown, a pull raises the page to 3; if that request fails,
                // the error handler lowers it back to 2.
                pageBean.page += 1 ;
                requestData();
            }
        });
    }

    private void requestData() {
        if (pageBean == null){
            // Page 1, with the second argument fixed at 20; this runs only on the first request.
            pageBean = new Pagination(1,20);
        }
        mPresenter.getHistoryCourse(pageBean);
    }

    private void setList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        adapterClass = new ClassAdapter(new ArrayList<>(),1);

        //footer
        View inflate = getLayoutInflater().inflate(R.layout.include_bottom,null,false);
        // The footer is attached once here and stays after the rows as more pages are appended.
        adapterClass.setFooterView(inflate);

        //no data
        View inflate1 = getLayoutInflater().inflate(R.layout.include_no_data,null,false);
        TextView tvNoData = inflate1.findViewById(R.id.tv_noDataContent);
        // Changes the placeholder text only for this screen, since this copy of the no-data layout
        // is inflated just for this adapter.
        tvNoData.setText("暂无数据");
        adapterClass.setEmptyView(inflate1);
        rv.setAdapter(adapterClass);

        adapterClass.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The course's appoint_id goes under the key courseId inside a Bundle, and the
                // details screen has to read that same key.
                bundle.putString("courseId",adapterClass.getData().get(position).getAppoint_id());
                intent.putExtras(bundle);
                intent.setClass(getActivity(), ClassDetailsActivity.class);
                ArmsUtils.startActivity(intent);
            }
        });

        // Only this id fires onItemChildClick; taps elsewhere in the row go to the item listener
        // above.
        adapterClass.addChildClickViewIds(R.id.img_teacherHeadPic);
        adapterClass.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.img_teacherHeadPic){
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // tabAllDisplay is always sent as 1 together with the teacher_id, so the
                    // teacher screen receives both values from this entry point.
                    bundle.putInt("tabAllDisplay",1);
                    bundle.putString("teacherId",adapterClass.getData().get(position).getTeacher_id());
                    intent.putExtras(bundle);
                    intent.setClass(getActivity(), TeacherDetailsActivity.class);
                    ArmsUtils.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void getHistoryCourseSuccess(BaseResponse<WaitAppointBean> response) {

        WaitAppointBean data = response.getData();

        // hasNextPage drives the no-more-data state, so load-more stays off after the last page
        // and comes back when a later reply reports more.
        if(response.getPaginated().isHasNextPage()){
            srl.setNoMoreData(false);
        }else {
            srl.setNoMoreData(true);
        }
        // The branch follows the page that was requested, not anything in the reply, so a refresh
        // must set page to 1 before it calls requestData.
        if (1 == pageBean.getPage()){
            //第一页
            adapterClass.setList(data.getList());
            srl.finishRefresh();
        }else {
            adapterClass.addData(data.getList());
            srl.finishLoadMore();
        }
    }

    @Override
    public void getHistoryCourseError() {
        hideLoading();
        // A failed load-more gives its page back, so the next pull asks for that page again.
        if (pageBean.getPage() > 1) {
            pageBean.page--;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Both indicators are stopped because this method does not know which gesture started the
        // request, and getHistoryCourseError relies on that.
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
}
