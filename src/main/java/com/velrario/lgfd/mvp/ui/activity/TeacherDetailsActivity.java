/*
 * Shows one teacher's profile: head picture, name, subject label, up to three tags, and a pager of
 * course appointment and teacher introduction pages. initData reads tabAllDisplay, packageId and
 * teacherId from the Intent, then asks the presenter for details keyed by teacher_id.
 * getTeacherDetailsSuccess stores the bean, builds the pager from it and fills the header. The tab
 * click handler and the page change listener keep the tab highlight, the bottom bar and the
 * current page in step. The reservation button forwards to the course appointment page, and the
 * video player is released on pause and gets the first claim on back presses.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velrario.lgfd.R;
import com.velrario.lgfd.app.base.BaseRealActivity;
import com.velrario.lgfd.di.component.DaggerTeacherDetailsComponent;
import com.velrario.lgfd.mvp.contract.TeacherDetailsContract;
import com.velrario.lgfd.mvp.model.entity.TeacherDetailsBean;
import com.velrario.lgfd.mvp.presenter.TeacherDetailsPresenter;
import com.velrario.lgfd.mvp.ui.adapter.PagerAdapter;
import com.velrario.lgfd.mvp.ui.fragment.CourseAppointmentFragment;
import com.velrario.lgfd.mvp.ui.fragment.TeacherIntroduceFragment;
import com.velrario.lgfd.mvp.utils.ImageUtil;
import com.velrario.lgfd.mvp.utils.StringUtil;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description 教师详情
 */
public class TeacherDetailsActivity extends BaseRealActivity<TeacherDetailsPresenter> implements TeacherDetailsContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.vp)
    ViewPager vp;
    //0-所有Tab都显示；其他-仅显示老师介绍
    private int tabAllDisplay = 0;
    //课程预约和老师介绍Fragment
    private CourseAppointmentFragment courseAppointmentFragment;
    private TeacherIntroduceFragment teacherIntroduceFragment;
    /**
     * Holds the pages in display order. Index 0 is the course appointment page only when all tabs
     * show; otherwise the introduction is the only page.
     */
    private List<Fragment> mListFragment = new ArrayList<>();

    //课程包id
    public String packageId = "";
    /**
     * Read from the Intent in initTitle and sent as the only request parameter, teacher_id.
     */
    public String teacherId = "";
    //老师姓名
    @BindView(R.id.tv_teacherName)
    TextView tv_teacherName;
    //老师所带的课程项目
    @BindView(R.id.tv_teacherPeoject)
    TextView tv_teacherPeoject;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    @BindView(R.id.tv_courseAppointment)
    TextView tv_courseAppointment;
    @BindView(R.id.img_courseAppointment)
    ImageView img_courseAppointment;
    @BindView(R.id.rl_headPic)
    RelativeLayout rl_headPic;
    @BindView(R.id.img_headPic)
    ImageView img_headPic;
    @BindView(R.id.tv_selectNum)
    public TextView tv_selectNum;
    @BindView(R.id.tv_teacherIntroduce)
    TextView tv_teacherIntroduce;
    @BindView(R.id.img_teacherIntroduce)
    ImageView img_teacherIntroduce;
    public
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    //老师详情
    public TeacherDetailsBean teacherDetailsBean;
    //老师标签
    @BindView(R.id.ll_tags_01)
    LinearLayout ll_tags_01;
    @BindView(R.id.tv_tags_01)
    TextView tv_tags_01;
    @BindView(R.id.ll_tags_02)
    LinearLayout ll_tags_02;
    @BindView(R.id.tv_tags_02)
    TextView tv_tags_02;
    @BindView(R.id.ll_tags_03)
    LinearLayout ll_tags_03;
    @BindView(R.id.tv_tags_03)
    TextView tv_tags_03;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter, which requestTeacherDetails needs during initData.
        DaggerTeacherDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_teacher_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initTitle must run first so teacherId is set before the request is built.
        initTitle();
        requestTeacherDetails();
    }

    private void initTitle() {
        tv_title.setText("优选教师");
        // Defaults to 0 when the extra is missing, which shows both tabs.
        tabAllDisplay = getIntent().getIntExtra("tabAllDisplay", 0);
        packageId = getIntent().getStringExtra("packageId");
        teacherId = getIntent().getStringExtra("teacherId");
    }

    /**
     * @description 初始化ViewPager
     */
    private void initPager() {
        // With 0 the pager gets two pages, appointment at 0 and introduction at 1, and the bottom
        // bar is shown. Any other value hides the tab row and leaves only the introduction at 0,
        // while the bottom bar keeps whatever visibility the layout gives it.
        if (0 == tabAllDisplay) {
            ll_tab.setVisibility(View.VISIBLE);
            courseAppointmentFragment = new CourseAppointmentFragment(teacherDetailsBean);
            mListFragment.add(courseAppointmentFragment);
            ll_bottom.setVisibility(View.VISIBLE);
        } else {
            ll_tab.setVisibility(View.GONE);
        }
        teacherIntroduceFragment = new TeacherIntroduceFragment(teacherDetailsBean);
        mListFragment.add(teacherIntroduceFragment);

        // The adapter's pages come from mListFragment, so the list must be filled before this
        // line.
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), mListFragment);
        vp.setAdapter(pagerAdapter);
        vp.setCurrentItem(0);
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //判断是否有两个Fragment
                if (1 < mListFragment.size()) {
                    if (0 == position) {
                        //课程预约
                        tv_courseAppointment.setTextColor(ArmsUtils.getColor(TeacherDetailsActivity.this, R.color.main));
                        img_courseAppointment.setVisibility(View.VISIBLE);
                        tv_teacherIntroduce.setTextColor(ArmsUtils.getColor(TeacherDetailsActivity.this, R.color.tv_black_01));
                        img_teacherIntroduce.setVisibility(View.GONE);
                        // The bottom bar belongs to the appointment page, so it is shown here and
                        // hidden on the introduction page.
                        ll_bottom.setVisibility(View.VISIBLE);
                    } else if (1 == position) {
                        //老师介绍
                        tv_courseAppointment.setTextColor(ArmsUtils.getColor(TeacherDetailsActivity.this, R.color.tv_black_01));
                        img_courseAppointment.setVisibility(View.GONE);
                        tv_teacherIntroduce.setTextColor(ArmsUtils.getColor(TeacherDetailsActivity.this, R.color.main));
                        img_teacherIntroduce.setVisibility(View.VISIBLE);
                        ll_bottom.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * @description 请求老师详情数据
     */
    private void requestTeacherDetails() {
        // packageId is not sent; the details are looked up by teacher id alone.
        HashMap<String, Object> map = new HashMap<>();
        map.put("teacher_id", teacherId);
        mPresenter.getTeacherDetails(map);
    }

    /**
     * @description 成功获取老师详情
     */
    @Override
    public void getTeacherDetailsSuccess(TeacherDetailsBean data) {
        loading.showContent();
        teacherDetailsBean = data;
        // The pager is built only here because both pages are constructed with the loaded bean.
        initPager();
        ImageUtil.setImageHaveDefaultCircle(this, img_headPic, teacherDetailsBean.getPic());
        //老师姓名
        tv_teacherName.setText(teacherDetailsBean.getNick_name());
        // String.split drops trailing empty pieces: "a\r\nb" gives two tags, and a value made only
        // of "\r\n" gives none, as does an empty value.
        String[] tagsArray = teacherDetailsBean.getTags().split("\r\n");
        // An empty tags value splits into one empty piece, not zero pieces, so the isEmpty check
        // is what hides all three tags for it. With "a\r\nb\r\nc\r\nd" the array has four pieces,
        // the last branch runs, and only the first three are shown.
        if (0 == tagsArray.length || teacherDetailsBean.getTags().isEmpty()) {
            ll_tags_01.setVisibility(View.GONE);
            ll_tags_02.setVisibility(View.GONE);
            ll_tags_03.setVisibility(View.GONE);
            tv_tags_01.setText("");
            tv_tags_02.setText("");
            tv_tags_03.setText("");
        } else if (1 == tagsArray.length) {
            ll_tags_01.setVisibility(View.VISIBLE);
            ll_tags_02.setVisibility(View.GONE);
            ll_tags_03.setVisibility(View.GONE);
            tv_tags_01.setText(tagsArray[0]);
            tv_tags_02.setText("");
            tv_tags_03.setText("");
        } else if (2 == tagsArray.length) {
            ll_tags_01.setVisibility(View.VISIBLE);
            ll_tags_02.setVisibility(View.VISIBLE);
            ll_tags_03.setVisibility(View.GONE);
            tv_tags_01.setText(tagsArray[0]);
            tv_tags_02.setText(tagsArray[1]);
            tv_tags_03.setText("");
        } else {
            ll_tags_01.setVisibility(View.VISIBLE);
            ll_tags_02.setVisibility(View.VISIBLE);
            ll_tags_03.setVisibility(View.VISIBLE);
            tv_tags_01.setText(tagsArray[0]);
            tv_tags_02.setText(tagsArray[1]);
            tv_tags_03.setText(tagsArray[2]);
        }
        //老师带的课程项目
        if (StringUtil.isEmpty(teacherDetailsBean.getTitle())) {
            tv_teacherPeoject.setText(teacherDetailsBean.getSubjectname()+"老师");
        } else {
            tv_teacherPeoject.setText(teacherDetailsBean.getTitle());
        }
        // The subjects are checked in this order and the first match wins. A subject that contains
        // none of these names keeps the layout's own label colour and backgrounds.
        if (teacherDetailsBean.getSubjectname().contains("语文")) {
            tv_teacherPeoject.setTextColor(ArmsUtils.getColor(this, R.color.chinese));
            tv_teacherPeoject.setBackgroundResource(R.drawable.bg_label_chinese);
            rl_headPic.setBackgroundResource(R.drawable.bg_annular_chinese_47);
        } else if (teacherDetailsBean.getSubjectname().contains("数学")) {
            tv_teacherPeoject.setTextColor(ArmsUtils.getColor(this, R.color.mathematics));
            tv_teacherPeoject.setBackgroundResource(R.drawable.bg_label_mathematics);
            rl_headPic.setBackgroundResource(R.drawable.bg_annular_mathematics_47);
        } else if (teacherDetailsBean.getSubjectname().contains("英语")) {
            tv_teacherPeoject.setTextColor(ArmsUtils.getColor(this, R.color.english));
            tv_teacherPeoject.setBackgroundResource(R.drawable.bg_label_english);
            rl_headPic.setBackgroundResource(R.drawable.bg_annular_english_47);
        } else if (teacherDetailsBean.getSubjectname().contains("物理")) {
            tv_teacherPeoject.setTextColor(ArmsUtils.getColor(this, R.color.physics));
            tv_teacherPeoject.setBackgroundResource(R.drawable.bg_label_physics);
            rl_headPic.setBackgroundResource(R.drawable.bg_annular_physics_47);
        } else if (teacherDetailsBean.getSubjectname().contains("化学")) {
            tv_teacherPeoject.setTextColor(ArmsUtils.getColor(this, R.color.chemistry));
            tv_teacherPeoject.setBackgroundResource(R.drawable.bg_label_chemistry);
            rl_headPic.setBackgroundResource(R.drawable.bg_annular_chemistry_47);
        } else if (teacherDetailsBean.getSubjectname().contains("生物")) {
            tv_teacherPeoject.setTextColor(ArmsUtils.getColor(this, R.color.biology));
            tv_teacherPeoject.setBackgroundResource(R.drawable.bg_label_biology);
            rl_headPic.setBackgroundResource(R.drawable.bg_annular_biology_47);
        }
    }

    @Override
    public void getTeacherDetailsError() {
        // An error also switches the loading layout to content. The pager is never built in that
        // case, and the header keeps its layout defaults.
        loading.showContent();
    }

    /**
     * A tab click restyles the tabs and sets the page. When the page actually changes,
     * onPageSelected also runs and applies the same styles along with the bottom bar.
     */
    @OnClick({R.id.fl_courseAppointment, R.id.fl_teacherIntroduce, R.id.tv_reservation})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_courseAppointment:
                tv_courseAppointment.setTextColor(ArmsUtils.getColor(this, R.color.main));
                img_courseAppointment.setVisibility(View.VISIBLE);
                tv_teacherIntroduce.setTextColor(ArmsUtils.getColor(this, R.color.tv_black_01));
                img_teacherIntroduce.setVisibility(View.GONE);
                vp.setCurrentItem(0);
                break;
            case R.id.fl_teacherIntroduce:
                tv_courseAppointment.setTextColor(ArmsUtils.getColor(this, R.color.tv_black_01));
                img_courseAppointment.setVisibility(View.GONE);
                tv_teacherIntroduce.setTextColor(ArmsUtils.getColor(this, R.color.main));
                img_teacherIntroduce.setVisibility(View.VISIBLE);
                vp.setCurrentItem(1);
                break;
            case R.id.tv_reservation:
                // The reservation is handled by the course appointment page, which is created only
                // when all tabs are shown. A recreated screen shows the page the system restored.
                for (Fragment page : getSupportFragmentManager().getFragments()) {
                    if (page instanceof CourseAppointmentFragment) {
                        courseAppointmentFragment = (CourseAppointmentFragment) page;
                    }
                }
                courseAppointmentFragment.reservation();
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Like the success and error callbacks, this switches the loading layout to its content.
        loading.showContent();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtil.toast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing all videos on pause keeps playback from going on while the screen is hidden.
        Jzvd.releaseAllVideos();
    }
}
