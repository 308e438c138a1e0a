/*
 * Builds the home tab: on start it asks the presenter for the home data and customer-service info,
 * and fills the greeting and free-trial block from the stored login state. When the home data
 * arrives, getHomeSuccess stores it in homeBean and rebuilds each section from it in turn: banner,
 * course playback, curriculum, experience class, teacher standards, teacher team and company
 * profile. A section is hidden when its list is empty. Adapters are created on the first response
 * and refilled through setList afterwards. Detail taps send presenter requests whose success
 * callbacks open CommWebviewActivity, and a free-package claim reaches the presenter through the
 * EventBus tag get_free_package.
 */
package com.velrario.lgfd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.velrario.lgfd.R;
import com.velrario.lgfd.di.component.DaggerHomeComponent;
import com.velrario.lgfd.mvp.contract.HomeContract;
import com.velrario.lgfd.mvp.listener.OnCallBackListener;
import com.velrario.lgfd.mvp.listener.RecyclerViewPageChangeListenerHelper;
import com.velrario.lgfd.mvp.model.entity.AnnounceMentDetailBean;
import com.velrario.lgfd.mvp.model.entity.CompanyProfileDetailBean;
import com.velrario.lgfd.mvp.model.entity.CustomerServiceBean;
import com.velrario.lgfd.mvp.model.entity.HomeBean;
import com.velrario.lgfd.mvp.model.entity.UnReadMessageBean;
import com.velrario.lgfd.mvp.presenter.HomePresenter;
import com.velrario.lgfd.mvp.ui.activity.CommWebviewActivity;
import com.velrario.lgfd.mvp.ui.activity.LoginActivity;
import com.velrario.lgfd.mvp.ui.activity.MainActivity;
import com.velrario.lgfd.mvp.ui.activity.MessageActivity;
import com.velrario.lgfd.mvp.ui.activity.ModifyPersonalDataActivity;
import com.velrario.lgfd.mvp.ui.activity.MoreCoursePlaybackActivity;
import com.velrario.lgfd.mvp.ui.activity.MoreTeacherActivity;
import com.velrario.lgfd.mvp.ui.activity.TeacherDetailsActivity;
import com.velrario.lgfd.mvp.ui.adapter.CompanyProfileAdapter;
import com.velrario.lgfd.mvp.ui.adapter.CurriculumSystemAdapter;
import com.velrario.lgfd.mvp.ui.adapter.CurriculumSystemLevelAdapter;
import com.velrario.lgfd.mvp.ui.adapter.HomeCoursePlaybackAdapter;
import com.velrario.lgfd.mvp.ui.adapter.ImageAdapter;
import com.velrario.lgfd.mvp.ui.adapter.TeacherStandardsAdapter;
import com.velrario.lgfd.mvp.ui.adapter.TeacherTeamAdapter;
import com.velrario.lgfd.mvp.ui.dialog.CustomerServicePop;
import com.velrario.lgfd.mvp.ui.dialog.GetFreePackagePop;
import com.velrario.lgfd.mvp.ui.dialog.SelectVideoPop;
import com.velrario.lgfd.mvp.ui.dialog.getFreePackageSuccessPop;
import com.velrario.lgfd.mvp.utils.ImageUtil;
import com.velrario.lgfd.mvp.utils.SpUtils;
import com.velrario.lgfd.mvp.utils.StringUtil;
import com.velrario.lgfd.mvp.utils.ToastUtil;
import com.velrario.lgfd.mvp.widget.StartSnapHelper;
import com.velrario.lgfd.mvp.widget.SuspensionButton;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The presenter is injected in setupFragmentComponent and answers through the HomeContract.View
 * callbacks below. mainActivity.userInfoBean is the shared user state, read and written both here
 * and by the host activity.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.tv_userName)
    TextView tv_userName;

    @BindView(R.id.rl_freeCharge)
    RelativeLayout rl_freeCharge;

    @BindView(R.id.banner)
    Banner banner;

    //课程回放
    @BindView(R.id.ll_coursePlayback)
    LinearLayout ll_coursePlayback;
    @BindView(R.id.rv_coursePlayback)
    RecyclerView rv_coursePlayback;

    /**
     * Stays null until the first non-empty playback list, so setCoursePlayback can tell a first
     * build from a refill.
     */
    HomeCoursePlaybackAdapter adapterHomeCoursePlayBack;

    //课程体系
    @BindView(R.id.rv_curriculumSystem)
    RecyclerView rv_curriculumSystem;
    @BindView(R.id.rv_curriculumSystemFraction)
    RecyclerView rv_curriculumSystemFraction;
    @BindView(R.id.tv_intro)
    TextView tv_intro;
    @BindView(R.id.tv_primarySchool)
    TextView tv_primarySchool;
    @BindView(R.id.img_primarySchool)
    ImageView img_primarySchool;
    @BindView(R.id.tv_juniorHighSchool)
    TextView tv_juniorHighSchool;
    @BindView(R.id.img_juniorHighSchool)
    ImageView img_juniorHighSchool;
    CurriculumSystemAdapter adapterCurriculumSystem;
    CurriculumSystemLevelAdapter adapterCurriculumSystemLevel;
    /**
     * Selects which stage list setCurriculumSystem loads on a rebuild. It is changed only by the
     * two stage tabs in onClick.
     */
    int curriculumSystemOne = 0;//0小学 1初中

    //体验课
    @BindView(R.id.ll_experienceClass)
    LinearLayout ll_experienceClass;
    @BindView(R.id.tv_experienceClass)
    TextView tv_experienceClass;
    @BindView(R.id.img_experienceClass)
    ImageView img_experienceClass;
    @BindView(R.id.rl_experience_class_06)
    RelativeLayout rl_experience_class_06;
    @BindView(R.id.rl_experience_class_07)
    RelativeLayout rl_experience_class_07;
    @BindView(R.id.rl_experience_class_08)
    RelativeLayout rl_experience_class_08;
    /**
     * Replaced in initData by a fixed-size list from a resource array. It is indexed by tab 0 to 3
     * together with experienceClassBgs.
     */
    List<String> experienceClassStrs = new ArrayList<>();
    /**
     * Filled in initData in tab order, so index i is the label background for tab i.
     */
    List<Integer> experienceClassBgs = new ArrayList<>();

    //师资标准
    @BindView(R.id.ll_teacherStandards)
    LinearLayout ll_teacherStandards;
    @BindView(R.id.rv_teacherStandards)
    RecyclerView rv_teacherStandards;
    @BindView(R.id.tv_teacherStandardsNowPos)
    TextView tv_teacherStandardsNowPos;
    @BindView(R.id.tv_teacherStandardsAllPos)
    TextView tv_teacherStandardsAllPos;
    TeacherStandardsAdapter adapterTeacherStandards;

    //我的老师团队
    @BindView(R.id.ll_teacherTeam)
    LinearLayout ll_teacherTeam;
    @BindView(R.id.rv_teacherTeam)
    RecyclerView rv_teacherTeam;
    TeacherTeamAdapter adapterTeacherTeam;

    //实时信息
    @BindView(R.id.ll_companyProfile)
    LinearLayout ll_companyProfile;
    @BindView(R.id.rv_companyProfile)
    RecyclerView rv_companyProfile;
    @BindView(R.id.tv_realTimeInfoTitle)
    TextView tv_realTimeInfoTitle;
    @BindView(R.id.img_headPic)
    ImageView img_headPic;
    CompanyProfileAdapter adapterCompanyProfile;
    /**
     * Index of the tapped company-profile row. getCompanyPofileDetailSuccess uses it to look up
     * the page title, because the detail response is not shown carrying one.
     */
    int companyProfilePos;

    /**
     * Null until the first successful home response. Every section builder dereferences it, so
     * they run only from getHomeSuccess or after it.
     */
    HomeBean homeBean;

    /**
     * Cast in initData, so the fragment must be hosted by MainActivity or the cast throws
     * ClassCastException.
     */
    MainActivity mainActivity;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.mh)
    MaterialHeader mh;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.v_haveUnReadMessage)
    View v_haveUnReadMessage;
    @BindView(R.id.mbtn)
    SuspensionButton mbtn;

    /**
     * Takes no arguments. All content is fetched after the view is built.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger fills mPresenter here, and initData relies on it being set.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // showLoading has an empty body here. The loading layout is switched to content only by
        // the home callbacks and hideLoading.
        showLoading();
        // The cast must happen before setData and initRefresh, since both use mainActivity.
        mainActivity = (MainActivity) getActivity();
        initRefresh();
        // Both requests are asynchronous. setData fills the header at once from stored
        // preferences, without waiting for them.
        mPresenter.getHome();
        mPresenter.getCustomerService();
        setData();

        // The labels and backgrounds are set after the request is sent, yet
        // setExperienceInClass(0) in getHomeSuccess reads them by index, so both must be filled
        // before that callback runs.
        experienceClassStrs = Arrays.asList(ArmsUtils.getStringArray(getActivity(), R.array.home_experienceClass));
        experienceClassBgs.add(R.drawable.bg_gradual_pink);
        experienceClassBgs.add(R.drawable.bg_gradual_yellow);
        experienceClassBgs.add(R.drawable.bg_gradual_blue);
        experienceClassBgs.add(R.drawable.bg_gradual_green);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, for example after returning from MessageActivity, so the unread dot
        // reflects messages read elsewhere.
        mPresenter.getUnReadMessages();
    }

    private void initRefresh() {
        mh.setColorSchemeColors(ArmsUtils.getColor(getActivity(), R.color.main));

        // A pull reloads the user through the activity, then repeats the start-up requests. The
        // spinner stops only in getHomeSuccess or getHomeError, so a customer-service failure
        // alone leaves it running.
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mainActivity.getUserInfo();
                mPresenter.getHome();
                mPresenter.getCustomerService();
                setData();
            }
        });
    }

    /**
     * The login flag in preferences decides the user. When logged out, userInfoBean is cleared so
     * the click handlers see null. The free-trial block shows when logged out, or when not bought
     * and is_audition is "0" or "1". It hides when bought or when is_audition is "2" or "3".
     * Example: is_buy 0 with is_audition "2" hides it, and is_buy 1 hides it whatever is_audition
     * is.
     */
    public void setData() {
        if (SpUtils.getIsLogin(getActivity())) {
            mainActivity.userInfoBean = SpUtils.getUserBean(getActivity());
        } else {
            mainActivity.userInfoBean = null;
        }
        if (mainActivity.userInfoBean != null) {
            // The greeting is set first, then overwritten with the prompt when the nickname is
            // empty.
            tv_userName.setText("嗨~" + mainActivity.userInfoBean.getNick_name());
            if (StringUtil.isEmpty(mainActivity.userInfoBean.getNick_name())) {
                tv_userName.setText("请设置姓名");
            }

            // Any is_audition value other than "0" to "3" matches no branch and leaves the block's
            // previous visibility.
            if (mainActivity.userInfoBean.getIs_buy() == 0) {
                //未购买
                if ("0".equals(mainActivity.userInfoBean.getIs_audition())) {
                    rl_freeCharge.setVisibility(View.VISIBLE);
                } else if ("1".equals(mainActivity.userInfoBean.getIs_audition())) {
                    rl_freeCharge.setVisibility(View.VISIBLE);
                } else if ("2".equals(mainActivity.userInfoBean.getIs_audition())) {
                    rl_freeCharge.setVisibility(View.GONE);
                } else if ("3".equals(mainActivity.userInfoBean.getIs_audition())) {
                    rl_freeCharge.setVisibility(View.GONE);
                }
            } else {
                rl_freeCharge.setVisibility(View.GONE);
            }
        } else {
            rl_freeCharge.setVisibility(View.VISIBLE);
            tv_userName.setText("登录/注册");
        }
    }

    public void useBanner() {
        // Needs homeBean and a non-null shuffling list. Each response installs a fresh
        // ImageAdapter built from the current list.
        List<HomeBean.ShufflingBean> mListBanner = homeBean.getShuffling();
        if (mListBanner.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setAdapter(new ImageAdapter(mListBanner, getActivity()))
                    .setIndicator(new CircleIndicator(getActivity()));
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // Reset to true only in the two detail success callbacks.
                    bannerCanClick = false;
                    HashMap<String, Object> map = new HashMap<>();
                    // The position indexes mListBanner as captured when this listener was set. The
                    // tapped item's notic_id becomes the request key.
                    map.put("notic_id", mListBanner.get(position).getNotic_id());
                    mPresenter.getAnnounceMentDetail(map);
                }
            });
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    //课程回放
    private void setCoursePlayback() {
        // Needs a non-null playback list. An empty list hides the whole section.
        List<HomeBean.CoursePlaybackBean> mList = homeBean.getCourse_play_back();
        if (mList.size() == 0) {
            ll_coursePlayback.setVisibility(View.GONE);
        } else {
            ll_coursePlayback.setVisibility(View.VISIBLE);
            // Marks the list as new when its first appoint_id differs from the stored one.
            // Example: stored "" and first id "A" sets course_playback_is_look to true. Tapping
            // row 0 then stores "A" and sets the flag to false. A later response still starting
            // with "A" leaves the flag false, while one starting with "B" sets it true again.
            if (!mList.get(0).getAppoint_id().equals((String) SpUtils.get(getActivity(), "course_playback_id", ""))) {
                SpUtils.put(getActivity(), "course_playback_is_look", true);
            }
            // The first build wires the layout and listener once. Later responses only swap the
            // data, in the else branch.
            if (adapterHomeCoursePlayBack == null) {
                LinearLayoutManager ms = new LinearLayoutManager(getActivity());
                ms.setOrientation(LinearLayoutManager.VERTICAL);
                rv_coursePlayback.setLayoutManager(ms);
                adapterHomeCoursePlayBack = new HomeCoursePlaybackAdapter(mList, getActivity());
                rv_coursePlayback.setAdapter(adapterHomeCoursePlayBack);
                adapterHomeCoursePlayBack.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        bannerCanClick = false;
                        // Only the top row carries the new-item flag, so only it updates the
                        // stored id. notifyItemChanged(0) redraws that row with the flag now
                        // false.
                        if (position == 0) {
                            SpUtils.put(getActivity(), "course_playback_id", mList.get(0).getAppoint_id());
                            SpUtils.put(getActivity(), "course_playback_is_look", false);
                            adapterHomeCoursePlayBack.notifyItemChanged(0);
                        }

                        // The URL count picks the action. Zero shows a toast, one plays fullscreen
                        // at once, and two or more open SelectVideoPop to choose one.
                        if (adapterHomeCoursePlayBack.getData().get(position).getLive_url().size() == 0) {
                            ToastUtil.toast(getActivity(), "课程回放正在生产中");
                        } else if (adapterHomeCoursePlayBack.getData().get(position).getLive_url().size() == 1) {
                            //有一个直接播放
                            JzvdStd.startFullscreenDirectly(getActivity(), JzvdStd.class, adapterHomeCoursePlayBack.getData().get(position).getLive_url().get(0).getUrl(), adapterHomeCoursePlayBack.getData().get(position).getKnowledge_name());
                        } else {
                            new XPopup.Builder(getActivity())
                                    .hasShadowBg(true)
                                    .moveUpToKeyboard(false)
                                    .asCustom(new SelectVideoPop(getActivity(), adapterHomeCoursePlayBack.getData().get(position).getLive_url(), new OnCallBackListener() {
                                        @Override
                                        public void callBack(Object o) {
                                            // The popup's callback must pass the chosen index as
                                            // an Integer. It indexes the same live_url list shown
                                            // in the popup.
                                            int pos = (int) o;
                                            JzvdStd.startFullscreenDirectly(getActivity(), JzvdStd.class, adapterHomeCoursePlayBack.getData().get(position).getLive_url().get(pos).getUrl(), adapterHomeCoursePlayBack.getData().get(position).getKnowledge_name());
                                        }
                                    })).show();
                        }
                    }
                });
            } else {
                // setList replaces the adapter data. The listener reads from adapter.getData(), so
                // taps use the new rows.
                adapterHomeCoursePlayBack.setList(mList);
            }
        }
    }

    //课程体系
    public void setCurriculumSystem() {
        // Two linked lists: a horizontal row of subjects, and a five-column grid of that subject's
        // levels. The selected level's intro fills tv_intro, and the selected subject's name picks
        // its background. A name matching no substring keeps the previous background. The first
        // build always uses the primary list.
        if (adapterCurriculumSystem == null) {
            LinearLayoutManager ms = new LinearLayoutManager(getActivity());
            ms.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_curriculumSystem.setLayoutManager(ms);
            adapterCurriculumSystem = new CurriculumSystemAdapter(homeBean.getCurriculum().getPrimary());
            rv_curriculumSystem.setAdapter(adapterCurriculumSystem);
            adapterCurriculumSystem.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
                    // A subject tap resets the level selection to 0 before swapping the grid data,
                    // so the grid never keeps an index from the previous subject.
                    adapterCurriculumSystem.pos = pos;
                    adapterCurriculumSystemLevel.pos = 0;
                    adapterCurriculumSystem.updata(pos);
                    // The subject name is handed to the level adapter before its data is replaced.
                    adapterCurriculumSystemLevel.updataSubject(adapterCurriculumSystem.getData().get(adapterCurriculumSystem.pos).getSubjectname());
                    adapterCurriculumSystemLevel.setNewInstance(adapterCurriculumSystem.getData().get(adapterCurriculumSystem.pos).getIntro());
                    if (adapterCurriculumSystemLevel.getData().size() > adapterCurriculumSystemLevel.pos) {
                        tv_intro.setText(adapterCurriculumSystemLevel.getData().get(adapterCurriculumSystemLevel.pos).getIntro());
                    } else {
                        tv_intro.setText("");
                    }
                    // Matching uses contains, so the first matching substring in this chain wins.
                    String subjectname = adapterCurriculumSystem.getData().get(pos).getSubjectname();
                    if (subjectname.contains("语文")) {
                        tv_intro.setBackgroundResource(R.drawable.bg_circle_chinese);
                    } else if (subjectname.contains("数学")) {
                        tv_intro.setBackgroundResource(R.drawable.bg_circle_mathematics);
                    } else if (subjectname.contains("英语")) {
                        tv_intro.setBackgroundResource(R.drawable.bg_circle_english);
                    } else if (subjectname.contains("物理")) {
                        tv_intro.setBackgroundResource(R.drawable.bg_circle_physics);
                    } else if (subjectname.contains("化学")) {
                        tv_intro.setBackgroundResource(R.drawable.bg_circle_chemistry);
                    } else if (subjectname.contains("生物")) {
                        tv_intro.setBackgroundResource(R.drawable.bg_circle_biology);
                    }
                }
            });

            // Five columns per row, so a subject with 7 levels fills one full row and 2 cells of a
            // second.
            GridLayoutManager grid = new GridLayoutManager(getActivity(), 5);
            grid.setOrientation(RecyclerView.VERTICAL);
            rv_curriculumSystemFraction.setLayoutManager(grid);
            // Must be created after the subject adapter, since it reads
            // adapterCurriculumSystem.pos. The subject listener above uses this adapter, but only
            // on taps, which come after this assignment.
            adapterCurriculumSystemLevel = new CurriculumSystemLevelAdapter(homeBean.getCurriculum().getPrimary().get(adapterCurriculumSystem.pos).getIntro());
            rv_curriculumSystemFraction.setAdapter(adapterCurriculumSystemLevel);
            adapterCurriculumSystemLevel.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The level tap changes only the intro text. The subject and its background
                    // stay as they are.
                    adapterCurriculumSystemLevel.pos = position;
                    adapterCurriculumSystemLevel.updata(position);
                    if (adapterCurriculumSystemLevel.getData().size() > adapterCurriculumSystemLevel.pos) {
                        tv_intro.setText(adapterCurriculumSystemLevel.getData().get(adapterCurriculumSystemLevel.pos).getIntro());
                    } else {
                        tv_intro.setText("");
                    }
                }
            });

            // As on the click paths, a subject without levels blanks the intro text.
            if (adapterCurriculumSystemLevel.getData().size() > adapterCurriculumSystemLevel.pos) {
                // Reads through homeBean rather than the adapter. On the first build both hold the
                // same primary levels.
                tv_intro.setText(homeBean.getCurriculum().getPrimary().get(adapterCurriculumSystem.pos).getIntro().get(adapterCurriculumSystemLevel.pos).getIntro());
            } else {
                tv_intro.setText("");
            }
            // On first build the subject position is the adapter's initial pos value.
            String subjectname = adapterCurriculumSystem.getData().get(adapterCurriculumSystem.pos).getSubjectname();
            if (subjectname.contains("语文")) {
                tv_intro.setBackgroundResource(R.drawable.bg_circle_chinese);
            } else if (subjectname.contains("数学")) {
                tv_intro.setBackgroundResource(R.drawable.bg_circle_mathematics);
            } else if (subjectname.contains("英语")) {
                tv_intro.setBackgroundResource(R.drawable.bg_circle_english);
            } else if (subjectname.contains("物理")) {
                tv_intro.setBackgroundResource(R.drawable.bg_circle_physics);
            } else if (subjectname.contains("化学")) {
                tv_intro.setBackgroundResource(R.drawable.bg_circle_chemistry);
            } else if (subjectname.contains("生物")) {
                tv_intro.setBackgroundResource(R.drawable.bg_circle_biology);
            }
        } else {
            // A rebuild, from a refresh or a stage switch, always returns both selections to the
            // first item.
            adapterCurriculumSystem.pos = 0;
            adapterCurriculumSystemLevel.pos = 0;
            if (curriculumSystemOne == 0) {
                adapterCurriculumSystem.setNewInstance(homeBean.getCurriculum().getPrimary());
                adapterCurriculumSystemLevel.updataSubject(adapterCurriculumSystem.getData().get(0).getSubjectname());
                // The level position was just reset to 0, so this loads the first subject's
                // levels, matching subject row 0.
                adapterCurriculumSystemLevel.setNewInstance(homeBean.getCurriculum().getPrimary().get(adapterCurriculumSystemLevel.pos).getIntro());
            } else if (1 == curriculumSystemOne) {
                // Both stage lists must be non-empty, because get(0) is read directly.
                adapterCurriculumSystem.setNewInstance(homeBean.getCurriculum().getJunior());
                adapterCurriculumSystemLevel.updataSubject(adapterCurriculumSystem.getData().get(0).getSubjectname());
                adapterCurriculumSystemLevel.setNewInstance(homeBean.getCurriculum().getJunior().get(adapterCurriculumSystemLevel.pos).getIntro());
            }
            // Same guard as on first build. A first subject without levels blanks the intro text.
            if (adapterCurriculumSystemLevel.getData().size() > adapterCurriculumSystemLevel.pos) {
                tv_intro.setText(adapterCurriculumSystemLevel.getData().get(adapterCurriculumSystemLevel.pos).getIntro());
            } else {
                tv_intro.setText("");
            }

            // Picks the background from the first subject, because pos was reset to 0 above.
            String subjectname = adapterCurriculumSystem.getData().get(adapterCurriculumSystem.pos).getSubjectname();
            if (subjectname.contains("语文")) {
                tv_intro.setBackgroundResource(R.drawable.bg_circle_chinese);
            } else if (subjectname.contains("数学")) {
                tv_intro.setBackgroundResource(R.drawable.bg_circle_mathematics);
            } else if (subjectname.contains("英语")) {
                tv_intro.setBackgroundResource(R.drawable.bg_circle_english);
            } else if (subjectname.contains("物理")) {
                tv_intro.setBackgroundResource(R.drawable.bg_circle_physics);
            } else if (subjectname.contains("化学")) {
                tv_intro.setBackgroundResource(R.drawable.bg_circle_chemistry);
            } else if (subjectname.contains("生物")) {
                tv_intro.setBackgroundResource(R.drawable.bg_circle_biology);
            }
        }
    }

    //体验课
    private void setExperienceInClass(int i) {
        // The picture changes only when the server list has an entry at i; otherwise (or before
        // the home data has arrived) the previous picture stays. Tabs 1, 2 and 3 each reveal one of
        // the 06, 07 and 08 blocks, and tab 0 shows none of them.
        List<HomeBean.ExperienceBean> mList = homeBean == null ? new ArrayList<>() : homeBean.getExperience();

        // Reads nothing from the lists, so it needs no guard for an empty experience list.
        if (mList.size() > i) {
            ImageUtil.setImageHaveDefault(getActivity(), img_experienceClass, mList.get(i).getPic());
        }
        // i indexes both the resource labels and the four backgrounds, so it must be 0 to 3. The
        // resource array must hold at least four entries for tab 3.
        tv_experienceClass.setText(experienceClassStrs.get(i));
        tv_experienceClass.setBackgroundResource(experienceClassBgs.get(i));
        if (i == 0) {
            rl_experience_class_06.setVisibility(View.GONE);
            rl_experience_class_07.setVisibility(View.GONE);
            rl_experience_class_08.setVisibility(View.GONE);
        } else if (1 == i) {
            rl_experience_class_06.setVisibility(View.VISIBLE);
            rl_experience_class_07.setVisibility(View.GONE);
            rl_experience_class_08.setVisibility(View.GONE);
        } else if (2 == i) {
            rl_experience_class_06.setVisibility(View.GONE);
            rl_experience_class_07.setVisibility(View.VISIBLE);
            rl_experience_class_08.setVisibility(View.GONE);
        } else if (3 == i) {
            rl_experience_class_06.setVisibility(View.GONE);
            rl_experience_class_07.setVisibility(View.GONE);
            rl_experience_class_08.setVisibility(View.VISIBLE);
        }
    }

    //师资标准
    private void setTeacherStandards() {
        // Needs a non-null criteria list. Each response resets the counter to "1" and the total to
        // the list size.
        List<HomeBean.CriteriaBean> mList = homeBean.getCriteria();
        if (mList.size() == 0) {
            ll_teacherStandards.setVisibility(View.GONE);
        } else {
            ll_teacherStandards.setVisibility(View.VISIBLE);
            tv_teacherStandardsNowPos.setText("1");
            tv_teacherStandardsAllPos.setText("/" + mList.size());
            if (adapterTeacherStandards == null) {
                LinearLayoutManager ms = new LinearLayoutManager(getActivity());
                ms.setOrientation(RecyclerView.HORIZONTAL);
                rv_teacherStandards.setLayoutManager(ms);
                // Snaps one card per swipe. The helper passed to the scroll listener uses it to
                // report the settled page.
                PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
                pagerSnapHelper.attachToRecyclerView(rv_teacherStandards);
                adapterTeacherStandards = new TeacherStandardsAdapter(mList);
                rv_teacherStandards.setAdapter(adapterTeacherStandards);
                adapterTeacherStandards.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    }
                });
                rv_teacherStandards.addOnScrollListener(new RecyclerViewPageChangeListenerHelper(pagerSnapHelper, new RecyclerViewPageChangeListenerHelper.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // The page is zero-based. Example: with 4 cards, settling on the third
                        // shows "3" beside "/4".
                        tv_teacherStandardsNowPos.setText(String.valueOf(position + 1));
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int state) {

                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    }
                }));
            } else {
                adapterTeacherStandards.setList(mList);
            }
        }
    }

    //我的老师团队
    private void setTeacherTeam() {
        // Needs a non-null teacher list. An empty list hides the section.
        List<HomeBean.TeacherBean> mList = homeBean.getTeacher();
        if (mList.size() == 0) {
            ll_teacherTeam.setVisibility(View.GONE);
        } else {
            ll_teacherTeam.setVisibility(View.VISIBLE);
            if (adapterTeacherTeam == null) {
                LinearLayoutManager ms = new LinearLayoutManager(getActivity());
                ms.setOrientation(RecyclerView.HORIZONTAL);
                rv_teacherTeam.setLayoutManager(ms);
                // Snaps the horizontal row after each scroll.
                StartSnapHelper startSnapHelper = new StartSnapHelper();
                startSnapHelper.attachToRecyclerView(rv_teacherTeam);
                adapterTeacherTeam = new TeacherTeamAdapter(mList);
                rv_teacherTeam.setAdapter(adapterTeacherTeam);
                adapterTeacherTeam.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // The detail screen is opened with tabAllDisplay 1 and the tapped
                        // teacher's id, read from the adapter's current data.
                        bundle.putInt("tabAllDisplay", 1);
                        bundle.putString("teacherId", adapterTeacherTeam.getData().get(position).getTeacher_id());
                        intent.putExtras(bundle);
                        intent.setClass(getActivity(), TeacherDetailsActivity.class);
                        ArmsUtils.startActivity(intent);
                    }
                });
            } else {
                adapterTeacherTeam.setList(mList);
            }
        }
    }

    private void setCompanyProfile() {
        //实时信息
        List<HomeBean.IntroBeanXX> mList = homeBean.getIntro();
        if (mList.size() == 0) {
            ll_companyProfile.setVisibility(View.GONE);
        } else {
            ll_companyProfile.setVisibility(View.VISIBLE);
            tv_realTimeInfoTitle.setText(mList.get(0).getName());
            if (adapterCompanyProfile == null) {
                LinearLayoutManager ms = new LinearLayoutManager(getActivity());
                ms.setOrientation(RecyclerView.VERTICAL);
                rv_companyProfile.setLayoutManager(ms);
                // A vertical pager snap, so the list moves one entry per swipe.
                PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
                pagerSnapHelper.attachToRecyclerView(rv_companyProfile);
                adapterCompanyProfile = new CompanyProfileAdapter(mList);
                rv_companyProfile.setAdapter(adapterCompanyProfile);
                adapterCompanyProfile.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        //跳转详情
                        bannerCanClick = false;
                        HashMap<String, Object> map = new HashMap<>();
                        // The detail request is keyed by the entry's id. The position is kept so
                        // the success callback can build the page title.
                        map.put("id", mList.get(position).getId());
                        companyProfilePos = position;
                        mPresenter.getCompanyPofileDetail(map);
                    }
                });
            } else {
                adapterCompanyProfile.setList(mList);
            }
        }
    }

    @Override
    public void getHomeSuccess(HomeBean homeBean) {
        // The loader and refresh spinner are stopped first, so they stop even if a builder below
        // throws.
        loading.showContent();
        srl.finishRefresh();
        // Stored before the builders, since each reads this field.
        this.homeBean = homeBean;
        useBanner();
        setCoursePlayback();
        setCurriculumSystem();
        // Resets the experience block to tab 0's picture, label and hidden blocks. The container
        // background set by the tab clicks is left as it is.
        setExperienceInClass(0);
        setTeacherStandards();
        setTeacherTeam();
        setCompanyProfile();
    }

    /**
     * Keeps homeBean and the sections from the last successful response. It only stops the loader
     * and spinner.
     */
    @Override
    public void getHomeError() {
        loading.showContent();
        srl.finishRefresh();
    }

    @Override
    public void getUnReadMessagesSuccess(UnReadMessageBean unReadMessageBean) {
        // Any positive count shows the dot, and zero hides it.
        if (unReadMessageBean.getCount() > 0) {
            v_haveUnReadMessage.setVisibility(View.VISIBLE);
        } else {
            v_haveUnReadMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void getFreePackageSuccess() {
        // Marks the claim locally as is_audition "1" and persists the user under "user_bean".
        // Other screens are then told to refresh via two EventBus tags with an empty payload.
        // Under setData's rules "1" keeps the free block visible, and a later tap on it shows this
        // success popup instead of the claim form.
        new XPopup.Builder(getActivity())
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .asCustom(new getFreePackageSuccessPop(getActivity()))
                .show();
        if (mainActivity.userInfoBean != null) {
            mainActivity.userInfoBean.setIs_audition("1");
        }
        SpUtils.putObject(getActivity(), "user_bean", mainActivity.userInfoBean);
        EventBus.getDefault().post("", "refresh_mine");
        EventBus.getDefault().post("", "refresh_user_info");
    }

    @Override
    public void getAnnounceMentDetailError() {
    }

    /**
     * Stays null until getCustomerServiceSuccess. The floating button refetches it while null.
     */
    CustomerServiceBean customerServiceBean;

    @Override
    public void getCustomerServiceSuccess(CustomerServiceBean customerServiceBean) {
        this.customerServiceBean = customerServiceBean;
    }

    @Override
    public void getAnnounceMentDetailSuccess(AnnounceMentDetailBean announceMentDetailBean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The announcement content is passed under "url" with type "3". CommWebviewActivity
        // decides how to render it.
        bundle.putString("url", announceMentDetailBean.getList().getContent());
        bundle.putString("title", announceMentDetailBean.getList().getMain_title());
        bundle.putString("type", "3");
        intent.putExtras(bundle);
        intent.setClass(mContext, CommWebviewActivity.class);
        ArmsUtils.startActivity(intent);
        bannerCanClick = true;
    }

    @Override
    public void getCompanyPofileDetailSuccess(CompanyProfileDetailBean companyProfileDetailBean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("url", companyProfileDetailBean.getIntro_desc());
        // The title comes from the current home data at the stored index, not from the detail
        // response.
        bundle.putString("title", homeBean.getIntro().get(companyProfilePos).getName());
        bundle.putString("type", "3");
        intent.putExtras(bundle);
        intent.setClass(mContext, CommWebviewActivity.class);
        ArmsUtils.startActivity(intent);
        bannerCanClick = true;
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // The toast goes through ToastUtil with the fragment's activity.
        Preconditions.checkNotNull(message);
        ToastUtil.toast(getActivity(), message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Only switches the loading layout to its content view.
        loading.showContent();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Cleared when a banner, playback or company-profile tap starts. Only the two detail success
     * callbacks set it back.
     */
    boolean bannerCanClick = true;

    /**
     * A separate no-argument-free overload from setData(). It has an empty body, so calls to it
     * change nothing.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Returns quietly when no user is loaded. With the flag true it also skips users whose is_buy
     * is not 0. The claim form opens only for is_audition "0", fed with the activity's place and
     * discipline data. The claim request itself is sent from refresh below.
     */
    public void showGetFreePackageDialog(boolean isShowIfNotPurchased) {
        if (mainActivity.userInfoBean == null) {
            return;
        }

        if (isShowIfNotPurchased && mainActivity.userInfoBean.getIs_buy() != 0) {
            return;
        }

        if ("0".equals(mainActivity.userInfoBean.getIs_audition())) {
            //领取免费体验套餐弹窗
            new XPopup.Builder(getActivity())
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .asCustom(new GetFreePackagePop(getActivity(), mainActivity.placesAndDisciplineBean, new OnCallBackListener() {
                        @Override
                        public void callBack(Object o) {
                            GetFreePackagePop.Bean bean = (GetFreePackagePop.Bean) o;
                        }
                    }))
                    .show();
        }
    }

    /**
     * Receives the claim form's values by EventBus tag. The bean must be non-null, since every
     * field is read.
     */
    @Subscriber(tag = "get_free_package")
    public void refresh(GetFreePackagePop.Bean bean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("nick_name", bean.getNickName());//昵称
        map.put("provinces", bean.getProvinceKey());//省份key 当前用户所在省份
        map.put("city", bean.getCityKey());//城市key 当前用户所在城市
        map.put("grade", bean.getGradeKey());//年级key
        map.put("subject", bean.getSubjectKey());//课程key
        mPresenter.getFreePackage(map);
    }

    @OnClick({R.id.img_message, R.id.ll_titleBar, R.id.rl_freeCharge, R.id.ll_primarySchool, R.id.ll_juniorHighSchool,
            R.id.rl_experience_class_01, R.id.rl_experience_class_02, R.id.rl_experience_class_03, R.id.rl_experience_class_04,
            R.id.tv_moreCoursePlayback, R.id.tv_moreTeacher, R.id.mbtn})
    void onClick(View v) {
        // Ids come from the ButterKnife @OnClick list above, so a new clickable view needs its id
        // in both places.
        switch (v.getId()) {
            case R.id.tv_moreCoursePlayback:
                ArmsUtils.startActivity(MoreCoursePlaybackActivity.class);
                break;
            case R.id.tv_moreTeacher:
                ArmsUtils.startActivity(MoreTeacherActivity.class);
                break;
            case R.id.img_message:
                // Message and title-bar taps send logged-out users to login first.
                if (SpUtils.getIsLogin(getActivity())) {
                    ArmsUtils.startActivity(MessageActivity.class);
                } else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_titleBar://用户名
                if (SpUtils.getIsLogin(getActivity())) {
                    if (mainActivity.userInfoBean == null) {
                        return;
                    }
                    // A logged-in user who already has a nickname gets no action from this tap.
                    if (StringUtil.isEmpty(mainActivity.userInfoBean.getNick_name())) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        bundle.putString("str", "");
                        intent.putExtras(bundle);
                        intent.setClass(getActivity(), ModifyPersonalDataActivity.class);
                        ArmsUtils.startActivity(intent);
                    }
                } else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }
                break;
            case R.id.mbtn:
                //客服弹窗
                if (customerServiceBean == null) {
                    mPresenter.getCustomerService();
                    return;
                }
                new XPopup.Builder(getActivity())
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(new CustomerServicePop(getActivity(), customerServiceBean))
                        .show();
                break;
            case R.id.ll_primarySchool:
                //小学
                if (curriculumSystemOne != 0) {
                    tv_primarySchool.setTextColor(ArmsUtils.getColor(getActivity(), R.color.main));
                    img_primarySchool.setVisibility(View.VISIBLE);
                    tv_juniorHighSchool.setTextColor(ArmsUtils.getColor(getActivity(), R.color.tv_black_02));
                    img_juniorHighSchool.setVisibility(View.INVISIBLE);
                    curriculumSystemOne = 0;
                    setCurriculumSystem();
                }
                break;
            case R.id.ll_juniorHighSchool:
                //初中
                // The stages switch once the home data has arrived.
                if (curriculumSystemOne != 1 && homeBean != null) {
                    tv_primarySchool.setTextColor(ArmsUtils.getColor(getActivity(), R.color.tv_black_02));
                    img_primarySchool.setVisibility(View.INVISIBLE);
                    tv_juniorHighSchool.setTextColor(ArmsUtils.getColor(getActivity(), R.color.main));
                    img_juniorHighSchool.setVisibility(View.VISIBLE);
                    curriculumSystemOne = 1;
                    setCurriculumSystem();
                }
                break;
            case R.id.rl_experience_class_01:
                // Each tab sets the container background, then passes its index 0 to 3. Before the
                // home data has arrived the tab keeps the previous picture.
                ll_experienceClass.setBackgroundResource(R.drawable.bg_experience_class_01);
                setExperienceInClass(0);
                break;
            case R.id.rl_experience_class_02:
                ll_experienceClass.setBackgroundResource(R.drawable.bg_experience_class_02);
                setExperienceInClass(1);
                break;
            case R.id.rl_experience_class_03:
                ll_experienceClass.setBackgroundResource(R.drawable.bg_experience_class_03);
                setExperienceInClass(2);
                break;
            case R.id.rl_experience_class_04:
                ll_experienceClass.setBackgroundResource(R.drawable.bg_experience_class_04);
                setExperienceInClass(3);
                break;
            case R.id.rl_freeCharge:
                // Reads userInfoBean directly, relying on setData to have loaded it whenever the
                // login flag is set. For "0" the form opens only once place data exists, and
                // passes false so is_buy is not checked. For "1" it shows the success popup. Any
                // other value does nothing.
                if (SpUtils.getIsLogin(getActivity())) {
                    if ("0".equals(mainActivity.userInfoBean.getIs_audition())) {
                        //领取免费体验套餐弹窗
                        if (mainActivity.placesAndDisciplineBean != null) {
                            showGetFreePackageDialog(false);
                        }
                    } else if ("1".equals(mainActivity.userInfoBean.getIs_audition())) {
                        new XPopup.Builder(getActivity())
                                .hasShadowBg(true)
                                .moveUpToKeyboard(false)
                                .asCustom(new getFreePackageSuccessPop(getActivity()))
                                .show();
                    }
                } else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }
                break;
        }
    }
}
