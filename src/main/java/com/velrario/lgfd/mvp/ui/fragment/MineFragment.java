/*
 * Shows the profile screen for the stored login: a masked phone number, avatar and nickname, three
 * class-hour counters, a free-trial banner and a vertical menu list. initData reads the cached
 * login and the MainActivity's userInfoBean through putData, then asks the presenter for
 * customer-service data. Only when getCustomerServiceSuccess stores that data is the menu built,
 * because setList reads its download-display flag. Menu taps and the two bound clicks open other
 * activities or XPopup dialogs, and an event-bus post tagged refresh_mine reruns putData. The host
 * must be a MainActivity, whose userInfoBean and placesAndDisciplineBean are read directly.
 */
package com.velrario.lgfd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.velrario.lgfd.R;
import com.velrario.lgfd.di.component.DaggerMineComponent;
import com.velrario.lgfd.mvp.contract.MineContract;
import com.velrario.lgfd.mvp.listener.OnCallBackListener;
import com.velrario.lgfd.mvp.model.entity.CustomerServiceBean;
import com.velrario.lgfd.mvp.model.entity.DownloadCenterBean;
import com.velrario.lgfd.mvp.model.entity.LoginBean;
import com.velrario.lgfd.mvp.presenter.MinePresenter;
import com.velrario.lgfd.mvp.ui.activity.CommWebviewActivity;
import com.velrario.lgfd.mvp.ui.activity.FeedbackActivity;
import com.velrario.lgfd.mvp.ui.activity.MainActivity;
import com.velrario.lgfd.mvp.ui.activity.MyPackageActivity;
import com.velrario.lgfd.mvp.ui.activity.PersonalDataActivity;
import com.velrario.lgfd.mvp.ui.activity.SettingActivity;
import com.velrario.lgfd.mvp.ui.activity.StudyReportActivity;
import com.velrario.lgfd.mvp.ui.adapter.MineAdapter;
import com.velrario.lgfd.mvp.ui.dialog.CustomerServicePop;
import com.velrario.lgfd.mvp.ui.dialog.GetFreePackagePop;
import com.velrario.lgfd.mvp.ui.dialog.NoNicknamePop;
import com.velrario.lgfd.mvp.ui.dialog.getFreePackageSuccessPop;
import com.velrario.lgfd.mvp.utils.ImageUtil;
import com.velrario.lgfd.mvp.utils.SpUtils;
import com.velrario.lgfd.mvp.utils.StringUtil;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.img_headPic)
    ImageView img_headPic;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.tv_userPhone)
    TextView tv_userPhone;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_remainingClassHours)
    TextView tv_remainingClassHours;
    @BindView(R.id.tv_consumedClassHours)
    TextView tv_consumedClassHours;
    @BindView(R.id.tv_purchasedClassHours)
    TextView tv_purchasedClassHours;
    @BindView(R.id.rl_freeCharge)
    RelativeLayout rl_freeCharge;

    /**
     * Set in initData by casting getActivity(); putData and onClick dereference it, so it must be
     * assigned before either runs.
     */
    MainActivity mainActivity;

    /**
     * Null until the first customer-service response arrives; setList and the online-service menu
     * entry both depend on it.
     */
    private CustomerServiceBean customerServiceBean;

    public MineFragment() {
    }

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects mPresenter, which
        // initData uses immediately.
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Applies the immersive status-bar setup to the host activity each time the fragment's
        // data is initialised.
        ImmersionBar.with(getActivity()).init();

        // Must come before putData, which reads userInfoBean through this reference.
        mainActivity = (MainActivity) getActivity();
        putData();

        // 请求客服
        mPresenter.getCustomerService();

    }

    /**
     * Rerun by refresh; each call overwrites the labels and banner visibility from the current
     * login and userInfoBean.
     */
    public void putData() {
        LoginBean loginBean = SpUtils.getLoginBean(getActivity());
        // The substring(7, 11) slice needs at least 11 characters. For example, 12345678901 is
        // shown as 123****8901, and a shorter phone leaves the label unchanged.
        if (loginBean != null && loginBean.getPhone().length() >= 11) {
            tv_userPhone.setText(loginBean.getPhone().substring(0, 3) + "****" + loginBean.getPhone().substring(7, 11));
        }

        if (mainActivity.userInfoBean != null) {
            ImageUtil.setImageHaveDefaultCircle(getActivity(), img_headPic,  mainActivity.userInfoBean.getAvatar());
            if (StringUtil.isEmpty(mainActivity.userInfoBean.getNick_name())) {
                // The popup is created only while noNicknamePop is null, so the nickname prompt
                // appears at most once per fragment instance, even though putData reruns on each
                // refresh.
                if (noNicknamePop == null) {
                    noNicknamePop = new NoNicknamePop(getActivity());

                    new XPopup.Builder(getActivity())
                            .hasShadowBg(true)
                            .moveUpToKeyboard(false) //是否移动到软键盘上面
                            .asCustom(noNicknamePop)
                            .show();
                }

                tv_userName.setText("未设置");
            } else {
                tv_userName.setText(mainActivity.userInfoBean.getNick_name());
            }
        }

        // Guards the counters below; the block above has already skipped the avatar and name when
        // userInfoBean is null.
        if (mainActivity.userInfoBean == null) {
            return;
        }

        tv_remainingClassHours.setText(String.valueOf(mainActivity.userInfoBean.getAppoint_countnum()));
        tv_consumedClassHours.setText(String.valueOf(mainActivity.userInfoBean.getTotal_appoint_num()));
        // Purchased hours are shown as remaining plus consumed. For example, appoint_countnum 3
        // and total_appoint_num 5 display 8.
        tv_purchasedClassHours.setText(String.valueOf(mainActivity.userInfoBean.getAppoint_countnum() + mainActivity.userInfoBean.getTotal_appoint_num()));

        // The banner is visible only when is_buy is 0 and is_audition is "0" or "1". The values
        // "2" and "3" hide it, any other is_audition leaves its visibility as it was, and any
        // nonzero is_buy hides it.
        if (mainActivity.userInfoBean.getIs_buy() == 0) {  // 非付费用户
            if ("0".equals(mainActivity.userInfoBean.getIs_audition())) {  // 体验课领取状态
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
    }


    /**
     * One menu entry: a drawable resource id plus a title, which setList's click handler also uses
     * as its dispatch key. As a non-static inner class, each instance holds a reference to this
     * fragment.
     */
    public class DataBean implements Serializable {
        private Integer pic;
        private String title;

        public DataBean(Integer pic, String title) {
            this.pic = pic;
            this.title = title;
        }

        public Integer getPic() {
            return pic;
        }

        public void setPic(Integer pic) {
            this.pic = pic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Rebuilds the menu and attaches a new adapter on every call; it reads customerServiceBean, so
     * it is called only from getCustomerServiceSuccess.
     */
    private void setList() {
        List<DataBean> mList = new ArrayList<>();
        mList.add(new DataBean(R.mipmap.ic_mine_study_guide, "我的套餐"));
        mList.add(new DataBean(R.mipmap.ic_mine_study_report, "学习报告"));
        // Download center is the only optional entry, so the positions of later entries depend on
        // this flag. The click handler therefore matches titles rather than positions.
        if (customerServiceBean.isDown_display()) {
            mList.add(new DataBean(R.mipmap.ic_mine_download_center, "下载中心"));
        }
        mList.add(new DataBean(R.mipmap.ic_mine_feedback, "投诉建议"));
        mList.add(new DataBean(R.mipmap.ic_mine_online_service, "在线客服"));
        mList.add(new DataBean(R.mipmap.ic_mine_setting, "设置"));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        MineAdapter adapter = new MineAdapter(mList);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Dispatches on the title string, so renaming an entry above needs the same change
                // in its case label, or the tap does nothing.
                switch (mList.get(position).getTitle()) {
                    case "我的套餐":
                        ArmsUtils.startActivity(MyPackageActivity.class);
                        break;
                    case "学习报告":
                        ArmsUtils.startActivity(StudyReportActivity.class);
                        break;
                    case "下载中心":
                        // Opens the shared web view with type "7" and an empty url, unlike the
                        // presenter-driven openings further down, which use type "3" and a url
                        // from the server.
                        Intent intent = new Intent();
                        intent.putExtra("title", "下载中心");
                        intent.putExtra("url", "");
                        intent.putExtra("type", "7");
                        intent.setClass(getActivity(), CommWebviewActivity.class);
                        ArmsUtils.startActivity(intent);
                        break;
                    case "投诉建议":
                        ArmsUtils.startActivity(FeedbackActivity.class);
                        break;
                    case "在线客服":
                        // Without customer-service data the tap only re-requests it. A successful
                        // response rebuilds the list rather than opening the popup.
                        if (customerServiceBean == null) {
                            // 请求客服
                            mPresenter.getCustomerService();
                        } else {
                            CustomerServicePop customerServicePop = new CustomerServicePop(getActivity(), customerServiceBean);

                            new XPopup.Builder(getActivity())
                                    .hasShadowBg(true)
                                    .moveUpToKeyboard(false) //是否移动到软键盘上面
                                    .asCustom(customerServicePop)
                                    .show();
                        }
                        break;
                    case "设置":
                        ArmsUtils.startActivity(SettingActivity.class);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.ll_personalData, R.id.rl_freeCharge})
    void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ll_personalData:  // 个人资料
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Passes the host's placesAndDisciplineBean, which may be null, as a Serializable
                // extra under that key.
                bundle.putSerializable("placesAndDisciplineBean", mainActivity.placesAndDisciplineBean);
                intent.putExtras(bundle);
                intent.setClass(getActivity(), PersonalDataActivity.class);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.rl_freeCharge:   // 免费领取
                // Nothing happens until the host has loaded placesAndDisciplineBean. After that,
                // is_audition "0" opens the claim dialog, "1" opens the success dialog, and any
                // other value does nothing.
                if (mainActivity.placesAndDisciplineBean != null) {

                    if ("0".equals(mainActivity.userInfoBean.getIs_audition())) {
                        // 领取套餐
                        new XPopup.Builder(getActivity())
                                .hasShadowBg(true)
                                .moveUpToKeyboard(false) //是否移动到软键盘上面
                                .asCustom(new GetFreePackagePop(getActivity(), mainActivity.placesAndDisciplineBean, new OnCallBackListener() {
                                    @Override
                                    public void callBack(Object object) {
                                        GetFreePackagePop.Bean bean = (GetFreePackagePop.Bean) object;
                                    }
                                }))
                                .show();
                    } else if ("1".equals(mainActivity.userInfoBean.getIs_audition())) {
                        // 去预约
                        new XPopup.Builder(getActivity())
                                .hasShadowBg(true)
                                .moveUpToKeyboard(false) //是否移动到软键盘上面
                                .asCustom(new getFreePackageSuccessPop(getActivity()))
                                .show();
                    }
                }

                break;
        }
    }

    /**
     * Stays non-null after the first nickname prompt, which is how putData avoids showing the
     * prompt again.
     */
    NoNicknamePop noNicknamePop;

    @Override
    public void getCustomerServiceSuccess(CustomerServiceBean customerServiceBean) {
        // Stored before setList runs, since setList reads its download-display flag; each success
        // rebuilds the menu.
        this.customerServiceBean = customerServiceBean;
        // 初始化adapter
        setList();
    }

    @Override
    public void getDownloadCenterSuccess(DownloadCenterBean downloadCenterBean) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), CommWebviewActivity.class);
        intent.putExtra("title", downloadCenterBean.getName());
        intent.putExtra("url", downloadCenterBean.getIntro_desc());
        intent.putExtra("type", "3");
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void getStudyGuideSuccess(DownloadCenterBean downloadCenterBean) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), CommWebviewActivity.class);
        intent.putExtra("title", downloadCenterBean.getName());
        intent.putExtra("url", downloadCenterBean.getIntro_desc());
        intent.putExtra("type", "3");
        ArmsUtils.startActivity(intent);
    }

    /**
     * Any event-bus post tagged refresh_mine rereads the user data into the header; the payload is
     * ignored.
     */
    @Subscriber(tag = "refresh_mine")
    public void refresh(Object obj) {
        putData();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is attempted.
        Preconditions.checkNotNull(message);
        ToastUtil.toast(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }
}
