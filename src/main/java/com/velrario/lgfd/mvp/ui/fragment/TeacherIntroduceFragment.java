/*
 * Shows a teacher's details and a paged list of evaluations of that teacher. A TeacherDetailsBean,
 * given to the constructor or read back as JSON from the arguments, fills the introduction,
 * comments, tag labels, certificate grid and playback grid once in setData. requestData then asks
 * the presenter for evaluation pages, and the presenter answers through getTeacherEvaluateSuccess
 * or getTeacherEvaluateError. Both callbacks read the shared pageBean to decide between replacing
 * and appending, and to stop the active refresh or load-more indicator. The evaluation adapter is
 * created in setData, so setData must run before any result arrives.
 */
package com.velrario.lgfd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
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
import com.velrario.lgfd.di.component.DaggerTeacherIntroduceComponent;
import com.velrario.lgfd.mvp.contract.TeacherIntroduceContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.Pagination;
import com.velrario.lgfd.mvp.model.entity.TeacherDetailsBean;
import com.velrario.lgfd.mvp.model.entity.TeacherEvaluateBean;
import com.velrario.lgfd.mvp.presenter.TeacherIntroducePresenter;
import com.velrario.lgfd.mvp.ui.activity.BigPhotoActivity;
import com.velrario.lgfd.mvp.ui.adapter.TeacherCertificateAdapter;
import com.velrario.lgfd.mvp.ui.adapter.TeacherCoursePlaybackAdapter;
import com.velrario.lgfd.mvp.ui.adapter.TeacherEvaluateAdapter;
import com.velrario.lgfd.mvp.utils.StringUtil;
import com.velrario.lgfd.mvp.utils.ToastUtil;
import com.velrario.lgfd.mvp.widget.XCFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 老师介绍
 */
public class TeacherIntroduceFragment extends BaseFragment<TeacherIntroducePresenter> implements TeacherIntroduceContract.View {
    /**
     * Page number and page size of the evaluation requests. The first requestData creates it at
     * page 1 with size 20. The refresh and load-more listeners move the page, and
     * getTeacherEvaluateError moves it back.
     */
    private Pagination pageBean;
    /**
     * Created empty in setData; the success callback either replaces its list or extends it.
     */
    private TeacherEvaluateAdapter adapterTeacherEvaluate;
    /**
     * Set by the one-argument constructor, which also keeps it in the arguments; initData reads it
     * back from there when the system has recreated the fragment.
     */
    private TeacherDetailsBean bean;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.mh)
    MaterialHeader mh;
    @BindView(R.id.tv_introduction)
    TextView tv_introduction;
    @BindView(R.id.tv_comments)
    TextView tv_comments;
    @BindView(R.id.ll_certificate)
    LinearLayout ll_certificate;
    @BindView(R.id.rv_certificate)
    RecyclerView rv_certificate;
    @BindView(R.id.ll_coursePlayback)
    LinearLayout ll_coursePlayback;
    @BindView(R.id.rv_coursePlayback)
    RecyclerView rv_coursePlayback;
    @BindView(R.id.rv_evaluate)
    RecyclerView rv_evaluate;
    @BindView(R.id.fl_evaluation)
    XCFlowLayout fl_evaluation;
    @BindView(R.id.ll_displayIntroduction)
    LinearLayout ll_displayIntroduction;
    @BindView(R.id.tv_displayIntroduction)
    TextView tv_displayIntroduction;
    @BindView(R.id.img_displayIntroduction)
    ImageView img_displayIntroduction;
    /**
     * The full introduction text, kept so the expand toggle can set it again at either length.
     */
    String introduction = "";
    /**
     * True while the full introduction is shown; each tap on ll_displayIntroduction flips it.
     */
    private boolean displayIntroduction = false;
    public TeacherIntroduceFragment() {
    }

    public TeacherIntroduceFragment(TeacherDetailsBean bean) {
        this.bean = bean;
        newInstance();
        // Kept in the arguments as well, so a fragment that the system recreates finds it again.
        Bundle arguments = new Bundle();
        arguments.putString("bean", new Gson().toJson(bean));
        setArguments(arguments);
    }

    public static TeacherIntroduceFragment newInstance() {
        TeacherIntroduceFragment fragment = new TeacherIntroduceFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component for this view and injects this fragment, which sets mPresenter
     * through the members injector.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTeacherIntroduceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_teacher_introduce, container, false);
    }

    /**
     * Order matters. The pull listeners are attached first, then the bean is restored and drawn.
     * The first evaluation page is requested last, and that request also creates pageBean.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initRefresh();
        if (bean == null) {
            // Turns the JSON stored under "bean" back into a TeacherDetailsBean.
            bean = new Gson().fromJson(getArguments().getString("bean"), TeacherDetailsBean.class);
        }
        setData(bean);
        requestData();
    }

    private void initRefresh() {
        mh.setColorSchemeColors(ArmsUtils.getColor(getActivity(), R.color.main));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull to refresh starts again from page 1, so the success callback replaces the
                // list.
                pageBean.page = 1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before asking for it; a failed request moves it back in
                // getTeacherEvaluateError.
                pageBean.page++;
                requestData();
            }
        });
    }
    private void requestData() {
        // Created lazily on the first request, asking for page 1 with 20 items.
        if (pageBean == null) {
            pageBean = new Pagination(1, 20);
        }
        // The answer arrives through getTeacherEvaluateSuccess or getTeacherEvaluateError.
        mPresenter.getTeacherEvaluate(bean.getTeacher_id(), pageBean);
    }
    @Override
    public void setData(Object data) {
        bean = (TeacherDetailsBean) data;
        // Only a null introduction becomes ""; any non-null value, empty or not, is used as it is.
        introduction = TextUtils.isEmpty(bean.getIntroduce_cn()) && bean.getIntroduce_cn() == null ? "" : bean.getIntroduce_cn();
        // The toggle row appears only past 100 characters: 150 characters shows it, exactly 100
        // hides it.
        if (introduction.length() <= 100) {
            ll_displayIntroduction.setVisibility(View.GONE);
        } else {
            ll_displayIntroduction.setVisibility(View.VISIBLE);
        }
        // The length filter cuts the text set next to its first 100 characters; the toggle later
        // widens the filter to the full length.
        tv_introduction.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        tv_introduction.setText(introduction);

        // Same null rule as the introduction: null becomes "", anything else is shown unchanged.
        String introduce_sys = TextUtils.isEmpty(bean.getIntroduce_sys()) && bean.getIntroduce_sys() == null ? "" : bean.getIntroduce_sys();
        tv_comments.setText(introduce_sys);

        List<TeacherDetailsBean.EvaluateListBean> list = bean.getEvaluate_list();
        // One layout params object is shared by every tag: wrap content, 10dp right and bottom
        // margins, no top margin.
        ViewGroup.MarginLayoutParams paramsFromParent = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        paramsFromParent.rightMargin = ArmsUtils.dip2px(getActivity(), 10f);
        paramsFromParent.topMargin = 0;
        paramsFromParent.bottomMargin = ArmsUtils.dip2px(getActivity(), 10f);
        // Adds one styled TextView tag per evaluation entry to the flow layout, in list order.
        for (int i = 0; i < list.size(); i++) {
            TextView mTextView = new TextView(getActivity());
            mTextView.setPadding(ArmsUtils.dip2px(getActivity(), 11f), ArmsUtils.dip2px(getActivity(), 5f), ArmsUtils.dip2px(getActivity(), 11f), ArmsUtils.dip2px(getActivity(), 5f));
            // With a count of 3 the tag reads "label•3". With an empty or null count it reads just "label".
            String eval_num = TextUtils.isEmpty(list.get(i).getEval_num()) || list.get(i).getEval_num() == null ? "" : "•" + list.get(i).getEval_num();
            mTextView.setText(list.get(i).getEvaluate() + eval_num);
            mTextView.setTextSize(14);
            mTextView.setTextColor(getActivity().getResources().getColor(R.color.main));
            mTextView.setBackground(getResources().getDrawable(R.drawable.bg_teacher_lable));
            fl_evaluation.addView(mTextView, paramsFromParent);
        }
        // With no certificate string, the whole certificate section is hidden.
        if (StringUtil.isEmpty(bean.getCert_img())) {
            ll_certificate.setVisibility(View.GONE);
        } else {
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rv_certificate.setLayoutManager(layoutManager);
            // The certificate string is comma-separated, and each piece becomes one cell of a
            // three-column grid.
            TeacherCertificateAdapter adapterCertificate = new TeacherCertificateAdapter(Arrays.asList(bean.getCert_img().split(",")));
            rv_certificate.setAdapter(adapterCertificate);
            adapterCertificate.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putInt("pos", position);
                    // The photo viewer gets the whole comma-separated string plus the tapped
                    // index; for example, position 2 of "a,b,c" points at c.
                    bundle.putString("pics", bean.getCert_img());
                    intent.putExtras(bundle);
                    intent.setClass(getActivity(), BigPhotoActivity.class);
                    ArmsUtils.startActivity(intent);
                }
            });
        }

        // An empty playback list hides the playback section; otherwise its entries fill a
        // three-column grid.
        if (bean.getCourse_playback().size() == 0) {
            ll_coursePlayback.setVisibility(View.GONE);
        } else {
            //视频列表
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rv_coursePlayback.setLayoutManager(layoutManager);
            TeacherCoursePlaybackAdapter adapterCoursePlayback = new TeacherCoursePlaybackAdapter(bean.getCourse_playback());
            rv_coursePlayback.setAdapter(adapterCoursePlayback);
            //视频item监听
            adapterCoursePlayback.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // This local bean shadows the field. It is the tapped playback entry, whose
                    // url and name go to the full-screen player.
                    TeacherDetailsBean.CoursePlaybackListBean bean = adapterCoursePlayback.getData().get(position);
                    JzvdStd.startFullscreenDirectly(getActivity(), JzvdStd.class, bean.getUrl(),
                            bean.getName());
                }
            });
        }
        //评论列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_evaluate.setLayoutManager(linearLayoutManager);
        // Starts with no rows; rows only come in through getTeacherEvaluateSuccess.
        adapterTeacherEvaluate = new TeacherEvaluateAdapter(new ArrayList<>());
        rv_evaluate.setAdapter(adapterTeacherEvaluate);
    }

    @Override
    public void getTeacherEvaluateSuccess(@NonNull BaseResponse<TeacherEvaluateBean> bean) {
        TeacherEvaluateBean evaluateBean = bean.getData();
        // When hasNextPage is false, the refresh layout is marked as having no more data, which
        // stops further load-more pulls. When it is true, load-more is enabled again.
        if (evaluateBean.getPaginated().isHasNextPage()) {
            srl.setNoMoreData(false);
        } else {
            srl.setNoMoreData(true);
        }
        // Page 1 means a first load or a refresh, so the list is replaced. Any later page is
        // appended: after two load-mores the page is 3, and its items go after those of pages 1
        // and 2.
        if (1 == pageBean.getPage()) {
            //刷新
            adapterTeacherEvaluate.setList(evaluateBean.getList());
            srl.finishRefresh();
        } else {
            //加载更多
            adapterTeacherEvaluate.addData(evaluateBean.getList());
            srl.finishLoadMore();
        }
    }

    @Override
    public void getTeacherEvaluateError() {
        // A failed load-more gives its page back, so the next pull asks for that page again;
        // whichever indicator started the request stops.
        if (pageBean.getPage() > 1) {
            pageBean.page--;
        }
        srl.finishRefresh();
        srl.finishLoadMore();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before it reaches the toast.
        Preconditions.checkNotNull(message);
        ToastUtil.toast(getActivity(),message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    @OnClick(R.id.ll_displayIntroduction)
    public void onViewClicked(View view) {
        // Only ll_displayIntroduction is bound to this handler, so this case is the only one.
        switch (view.getId()) {
            case R.id.ll_displayIntroduction:
                // When the text is expanded, this branch collapses it back to the first 100
                // characters.
                if (displayIntroduction) {
                    img_displayIntroduction.setImageResource(R.mipmap.ic_bottom_chinese);
                    tv_introduction.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                    tv_introduction.setText(introduction);
                    tv_displayIntroduction.setText("更多");
                } else {
                    img_displayIntroduction.setImageResource(R.mipmap.ic_top_orange);
                    // Widening the filter to the full length and then setting the text again shows
                    // the whole introduction. The text must be set again because a filter only
                    // acts on text set after it.
                    tv_introduction.setFilters(new InputFilter[]{new InputFilter.LengthFilter(introduction.length())});
                    tv_introduction.setText(introduction);
                    tv_displayIntroduction.setText("收起");
                }
                // The flag flips after the views change, so the next tap takes the other branch.
                displayIntroduction = !displayIntroduction;
                break;
        }
    }
}
