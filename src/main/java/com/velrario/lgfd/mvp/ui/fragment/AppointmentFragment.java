/*
 * Shows two class pages (WaitClassFragment and HistoryClassFragment) under a pair of tab headers,
 * with an appointment button, and picks the dialog to show when the user tries to book. On start,
 * initData takes the hosting MainActivity, asks it to refresh user info, asks the presenter for
 * the user's packages and sets the button's visibility. The pager is built only when the package
 * result reaches getUserPackageSuccess. Booking reads the loaded packages and MainActivity's
 * userInfoBean, and the presenter answers through the contract callbacks. Tab highlighting is kept
 * in step from two places: header taps and pager swipes.
 */
package com.velrario.lgfd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.velrario.lgfd.R;
import com.velrario.lgfd.di.component.DaggerAppointmentComponent;
import com.velrario.lgfd.mvp.contract.AppointmentContract;
import com.velrario.lgfd.mvp.listener.OnCallBackListener;
import com.velrario.lgfd.mvp.model.entity.UserPackageBean;
import com.velrario.lgfd.mvp.presenter.AppointmentPresenter;
import com.velrario.lgfd.mvp.ui.activity.MainActivity;
import com.velrario.lgfd.mvp.ui.adapter.PagerAdapter;
import com.velrario.lgfd.mvp.ui.dialog.BuyingCoursesPop;
import com.velrario.lgfd.mvp.ui.dialog.DeleteMessagePop;
import com.velrario.lgfd.mvp.ui.dialog.GetFreePackagePop;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AppointmentFragment extends BaseFragment<AppointmentPresenter> implements AppointmentContract.View {


    @BindView(R.id.tv_waitClass)
    TextView tv_waitClass;
    @BindView(R.id.tv_historyClass)
    TextView tv_historyClass;
    @BindView(R.id.tv_appointment)
    TextView tv_appointment;
    @BindView(R.id.img_waitClass)
    ImageView img_waitClass;
    @BindView(R.id.img_historyClass)
    ImageView img_historyClass;
    @BindView(R.id.vp)
    ViewPager vp;

    private List<Fragment> mListFragment = new ArrayList<>();
    /**
     * Null until the first getUserPackageSuccess; appointment treats null as "packages not loaded
     * yet".
     */
    public UserPackageBean userPackageBean;

    MainActivity mainActivity;

    public static AppointmentFragment newInstance() {
        AppointmentFragment fragment = new AppointmentFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAppointmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_appointment, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The cast throws ClassCastException unless the host is a MainActivity, and every
        // user-data read below goes through this reference.
        mainActivity = (MainActivity) getActivity();
        requestData();
        // refreshButton reads mainActivity.userInfoBean at once, so that bean must already be set
        // when this fragment initialises, or a NullPointerException is thrown here.
        refreshButton();
    }

    /**
     * Builds the two pages, attaches the adapter and installs the listener that restyles the
     * headers after a swipe; called from getUserPackageSuccess, so the pager stays empty until
     * packages load.
     */
    private void initPager() {
        WaitClassFragment waitClassFragment = WaitClassFragment.newInstance();
        // Gives the first page a reference to this fragment so that page can call its public
        // methods.
        waitClassFragment.setData(this);
        HistoryClassFragment historyClassFragment = HistoryClassFragment.newInstance();
        mListFragment.add(waitClassFragment);
        mListFragment.add(historyClassFragment);
        // The pages are this fragment's children, so they go and come back with its view.
        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager(), mListFragment);
        vp.setAdapter(adapter);
        vp.setCurrentItem(0);
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Same styling as the header clicks: the selected header gets the main colour and
                // shows its image, the other gets tv_black_01 and hides its image; positions other
                // than 0 and 1 change nothing.
                if (position == 0) {
                    tv_waitClass.setTextColor(ArmsUtils.getColor(getActivity(), R.color.main));
                    img_waitClass.setVisibility(View.VISIBLE);
                    tv_historyClass.setTextColor(ArmsUtils.getColor(getActivity(), R.color.tv_black_01));
                    img_historyClass.setVisibility(View.GONE);
                } else if (1 == position) {
                    tv_waitClass.setTextColor(ArmsUtils.getColor(getActivity(), R.color.tv_black_01));
                    img_waitClass.setVisibility(View.GONE);
                    tv_historyClass.setTextColor(ArmsUtils.getColor(getActivity(), R.color.main));
                    img_historyClass.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Starts two refreshes: user info through MainActivity, and the package list through the
     * presenter, whose success rebuilds the pager.
     */
    public void requestData() {
        mainActivity.getUserInfo();
        mPresenter.getUserPackage();
    }

    /**
     * With no package data this only re-requests packages and returns, so the user must tap again
     * once they load. If is_buy is 0, a user whose is_audition is "0" gets the free-package dialog
     * and anyone else triggers a buy request whose success shows BuyingCoursesPop. A buyer with
     * exactly one package sees the contact dialog unless that package's teacher_count is 0, in
     * which case nothing happens; any other package count shows the contact dialog.
     */
    public void appointment() {
        if (userPackageBean == null) {
            mPresenter.getUserPackage();
            return;
        }
        if (mainActivity.userInfoBean.getIs_buy() == 0) {
            if ("0".equals(mainActivity.userInfoBean.getIs_audition())) {
                // The dialog gets MainActivity's placesAndDisciplineBean as it stands at the
                // moment of the tap.
                new XPopup.Builder(getActivity())
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(new GetFreePackagePop(getActivity(), mainActivity.placesAndDisciplineBean, new OnCallBackListener() {
                            @Override
                            public void callBack(Object b) {
                                GetFreePackagePop.Bean bean = (GetFreePackagePop.Bean) b;
                            }
                        }))
                        .show();
            } else {
                // The result comes back through sengBuyRequestSuccess below.
                mPresenter.sengBuyRequest();
            }
        } else if (userPackageBean.getList().size() == 1) {
            if (userPackageBean.getList().get(0).getTeacher_count() != 0) {
                if (userPackageBean.getList().get(0).getTeacher_count() == 1) {
                    contactCustomerService();
                } else {
                    contactCustomerService();
                }
            }
        } else {
            contactCustomerService();
        }
    }

    /**
     * Shows a fixed message dialog telling the user to book through their course adviser or head
     * teacher; the dialog's callback is empty.
     */
    private void contactCustomerService() {
        new XPopup.Builder(getActivity())
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .asCustom(new DeleteMessagePop(getActivity(), "请联系您的课程顾问或者班主任预约课程", new OnCallBackListener() {
                    @Override
                    public void callBack(Object b) {

                    }
                }))
                .show();
    }

    /**
     * In this file it is called from initData, so the button reflects user info as it stood then:
     * hidden when is_buy is 0, shown for any other value.
     */
    public void refreshButton() {
        if (mainActivity.userInfoBean.getIs_buy() == 0) {
            tv_appointment.setVisibility(View.GONE);
        } else {
            tv_appointment.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getUserPackageSuccess(UserPackageBean userPackageBean) {
        // Stored before initPager runs, so appointment can see the packages as soon as the pages
        // appear.
        this.userPackageBean = userPackageBean;
        initPager();
    }

    @Override
    public void getUserPackageError() {

    }

    @Override
    public void sengBuyRequestSuccess() {
        // Presenter callback for sengBuyRequest.
        new XPopup.Builder(getActivity())
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .asCustom(new BuyingCoursesPop(getActivity()))
                .show();
    }

    /**
     * ButterKnife routes all three ids here. Header taps restyle both headers and move the pager;
     * setCurrentItem also fires onPageSelected when the page actually changes, which applies the
     * same styling again.
     */
    @OnClick({R.id.fl_waitClass, R.id.fl_historyClass, R.id.tv_appointment})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_waitClass:
                tv_waitClass.setTextColor(ArmsUtils.getColor(getActivity(), R.color.main));
                img_waitClass.setVisibility(View.VISIBLE);
                tv_historyClass.setTextColor(ArmsUtils.getColor(getActivity(), R.color.tv_black_01));
                img_historyClass.setVisibility(View.GONE);
                vp.setCurrentItem(0);
                break;
            case R.id.fl_historyClass:
                tv_waitClass.setTextColor(ArmsUtils.getColor(getActivity(), R.color.tv_black_01));
                img_waitClass.setVisibility(View.GONE);
                tv_historyClass.setTextColor(ArmsUtils.getColor(getActivity(), R.color.main));
                img_historyClass.setVisibility(View.VISIBLE);
                vp.setCurrentItem(1);
                break;
            case R.id.tv_appointment:
                appointment();
                break;
            default:
                break;
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        ToastUtil.toast(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before starting anything.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
