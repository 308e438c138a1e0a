/*
 * Shows the user's bean balance, a seven-day sign-in strip and a list of tasks that earn beans,
 * all drawn from the first EarnBeansTaskBean the presenter returns. initData asks the presenter
 * for tasks. earnBeansTaskSuccess then stores that bean, paints the strip with setSignInDays,
 * rebuilds the list with setList, and sets the counters and the sign-in button. Each success path
 * (sign-in, code exchange, share reward) and the "refresh_earn_bean" event calls earnBeansTask
 * again, so the screen is redrawn from a new response instead of being patched locally. The
 * signedIn flag carries across that round trip so the sign-in popup opens only once the reloaded
 * data arrives.
 */
package com.velrario.lgfd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.velrario.lgfd.R;
import com.velrario.lgfd.di.component.DaggerEarnBeansComponent;
import com.velrario.lgfd.mvp.contract.EarnBeansContract;
import com.velrario.lgfd.mvp.listener.OnCallBackListener;
import com.velrario.lgfd.mvp.model.entity.EarnBeansTaskBean;
import com.velrario.lgfd.mvp.model.entity.SignInBean;
import com.velrario.lgfd.mvp.presenter.EarnBeansPresenter;
import com.velrario.lgfd.mvp.ui.activity.ExchangeRecordActivity;
import com.velrario.lgfd.mvp.ui.activity.MainActivity;
import com.velrario.lgfd.mvp.ui.activity.PersonalDataActivity;
import com.velrario.lgfd.mvp.ui.adapter.EarnBeansAdapter;
import com.velrario.lgfd.mvp.ui.dialog.AfterClassEvaluationPop;
import com.velrario.lgfd.mvp.ui.dialog.ExchangRulePop;
import com.velrario.lgfd.mvp.ui.dialog.ExchangeDescPop;
import com.velrario.lgfd.mvp.ui.dialog.OfficialAccountPop;
import com.velrario.lgfd.mvp.ui.dialog.SharePop;
import com.velrario.lgfd.mvp.ui.dialog.SignInSuccessPop;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class EarnBeansFragment extends BaseFragment<EarnBeansPresenter> implements EarnBeansContract.View {
    @BindView(R.id.tv_beanNums)
    TextView tv_beanNums;
    /**
     * Seven day-label views in day order, indexed 0–6; setSignInDays turns the first getDays() of
     * them white.
     */
    @BindViews({R.id.tv_day01_days, R.id.tv_day02_days, R.id.tv_day03_days, R.id.tv_day04_days,
            R.id.tv_day05_days, R.id.tv_day06_days, R.id.tv_day07_days})
    List<TextView> mListSignDays;
    @BindViews({R.id.tv_day01_beans, R.id.tv_day02_beans, R.id.tv_day03_beans, R.id.tv_day04_beans,
            R.id.tv_day05_beans, R.id.tv_day06_beans, R.id.tv_day07_beans})
    List<TextView> mListSignBeans;
    /**
     * Eight layouts, while each text list has seven. Index 7 (ll_day08) has no labels and is only
     * recoloured together with the seventh day.
     */
    @BindViews({R.id.ll_day01, R.id.ll_day02, R.id.ll_day03, R.id.ll_day04, R.id.ll_day05,
            R.id.ll_day06, R.id.ll_day07, R.id.ll_day08})
    List<LinearLayout> mListSignLL;
    @BindView(R.id.tv_signIn)
    TextView tv_signIn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_tomorrowBeans)
    TextView tv_tomorrowBeans;
    @BindView(R.id.tv_signinDays)
    TextView tv_signinDays;
    @BindView(R.id.v_empty)
    View v_empty;

    /**
     * Null until the first non-empty task list arrives. The sign-in click checks for null;
     * setSignInDays and the list rows only run after it is set.
     */
    EarnBeansTaskBean earnBeansTaskBean;
    /**
     * Set by signInSuccess; the first list that says today is signed shows the sign-in popup.
     */
    boolean signedIn;

    public static EarnBeansFragment newInstance() {
        EarnBeansFragment fragment = new EarnBeansFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection supplies mPresenter, which earnBeansTask uses, so it must run before initData.
        DaggerEarnBeansComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_earn_beans, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Nothing is cached, so the views keep their layout defaults until the presenter answers.
        earnBeansTask();
    }

    public void earnBeansTask() {
        mPresenter.earnBeansTask();
    }

    /**
     * Highlights one cell per signed day. For example, days = 3 gives cells 0, 1 and 2 the rounded
     * main background and white text. At index 6, the seventh cell gets a left-rounded shape,
     * ll_day08 a flat main colour and v_empty a right-rounded shape, so the three read as one
     * joined bar. Cells at or past getDays() are not touched here and keep whatever look they
     * already have.
     */
    private void setSignInDays() {
        for (int i = 0; i < earnBeansTaskBean.getDays(); i++) {
            if (i == 6) {
                mListSignLL.get(i).setBackgroundResource(R.drawable.bg_circle_main_left_5dp);
                mListSignLL.get(7).setBackgroundColor(ArmsUtils.getColor(getActivity(), R.color.main));
                v_empty.setBackgroundResource(R.drawable.bg_circle_main_right_5dp);
                mListSignDays.get(i).setTextColor(ArmsUtils.getColor(getActivity(), R.color.white));
                mListSignBeans.get(i).setTextColor(ArmsUtils.getColor(getActivity(), R.color.white));

            } else {
                mListSignLL.get(i).setBackgroundResource(R.drawable.bg_circle_main_5dp);
                mListSignDays.get(i).setTextColor(ArmsUtils.getColor(getActivity(), R.color.white));
                mListSignBeans.get(i).setTextColor(ArmsUtils.getColor(getActivity(), R.color.white));
            }
        }
    }

    /**
     * Builds six fixed rows; only each row's done state comes from the bean. The click handler
     * switches on row position, so reordering the rows means reordering the cases too. A new
     * adapter is made on every call.
     */
    private void setList() {
        List<DataBean> mList = new ArrayList<>();
        // The reward amount is a display string here; nothing in this class adds it to the
        // balance.
        mList.add(new DataBean(R.mipmap.ic_earn_beans_head, "设置头像", "5", "看见一个可爱的你", earnBeansTaskBean.isSetAvatar()));
        mList.add(new DataBean(R.mipmap.ic_earn_beans_nickname, "设置姓名", "5", "亲切的称呼很重要", earnBeansTaskBean.isSetNickname()));
        mList.add(new DataBean(R.mipmap.ic_earn_beans_official_account, "关注公众号", "30", "关注公众号，不定时分享学习经验", earnBeansTaskBean.isSetWeixin()));
        mList.add(new DataBean(R.mipmap.ic_earn_beans_wechat_circle, "分享朋友圈", "20", "分享学习经验，邀请你的小伙伴", earnBeansTaskBean.isWeixinShare()));
        mList.add(new DataBean(R.mipmap.ic_earn_beans_qq, "分享QQ空间", "20", "分享到QQ空间领取课程兑换豆", earnBeansTaskBean.isQqShare()));
        mList.add(new DataBean(R.mipmap.ic_earn_beans_evaluate, "课后评价", "10", "课后留言，解决学习困惑", earnBeansTaskBean.isComment()));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        EarnBeansAdapter adapter = new EarnBeansAdapter(mList);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Rows 0 and 1 (avatar and name) both open the same personal data screen.
                switch (position) {
                    case 0:
                        // Casts the host to MainActivity, so the fragment must be hosted there;
                        // any other host makes the cast throw.
                        ArmsUtils.startActivity(new Intent(getActivity(), PersonalDataActivity.class).putExtra("placesAndDisciplineBean", ((MainActivity) getActivity()).placesAndDisciplineBean));
                        break;
                    case 1:
                        ArmsUtils.startActivity(new Intent(getActivity(), PersonalDataActivity.class).putExtra("placesAndDisciplineBean", ((MainActivity) getActivity()).placesAndDisciplineBean));
                        break;
                    case 2:
                        // The code popup is offered only while the follow task is undone;
                        // otherwise a toast says it is already done.
                        if (!earnBeansTaskBean.isSetWeixin()) {
                            new XPopup.Builder(getActivity())
                                    .hasShadowBg(true)
                                    .moveUpToKeyboard(false)
                                    .asCustom(new OfficialAccountPop(getActivity(), new OnCallBackListener() {
                                        @Override
                                        public void callBack(Object object) {
                                            // The popup hands back the entered code as a String.
                                            // It goes to exchangeBeans under the key "code", and
                                            // exchangeBeansSuccess then toasts and reloads.
                                            String code = (String) object;
                                            HashMap<String, Object> data = new HashMap<>();
                                            data.put("code", code);
                                            mPresenter.exchangeBeans(data);

                                        }
                                    }))
                                    .show();
                        } else {
                            ToastUtil.toast(getActivity(), "您已完成关注公众号任务");
                        }
                        break;
                    // Rows 3 and 4 share one SharePop. The reward name sent depends on the channel
                    // the user picks in the popup, not on which row was tapped.
                    case 3:
                    case 4:
                        new XPopup.Builder(getActivity())
                                .hasShadowBg(true)
                                .moveUpToKeyboard(false)
                                .asCustom(new SharePop(getActivity(), earnBeansTaskBean, new OnCallBackListener() {
                                    @Override
                                    public void callBack(Object object) {
                                        String type = (String) object;
                                        // Both "weixin" and "circle_friends" map to "weixinShare",
                                        // "qq" maps to "qqShare" and "weibo" to "sinaShare"; any
                                        // other value sends nothing.
                                        if (type.equals("weixin")) {
                                            shareGetBeans("weixinShare");
                                        } else if (type.equals("circle_friends")) {
                                            shareGetBeans("weixinShare");
                                        } else if (type.equals("qq")) {
                                            shareGetBeans("qqShare");
                                        } else if (type.equals("weibo")) {
                                            shareGetBeans("sinaShare");
                                        }
                                    }
                                }))
                                .show();
                        break;
                    // The evaluation popup gets no callback, so nothing here reacts to it closing.
                    case 5:
                        new XPopup.Builder(getActivity())
                                .hasShadowBg(true)
                                .moveUpToKeyboard(false)
                                .asCustom(new AfterClassEvaluationPop(getActivity()))
                                .show();
                        break;
                }
            }
        });
    }

    /**
     * Sends the reward name under the key "name"; shareGetBeansSuccess reloads the tasks
     * afterwards.
     */
    private void shareGetBeans(String type) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("name", type);
        mPresenter.shareGetBeans(data);
    }

    /**
     * Ignored; all data reaches this view through the presenter callbacks.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void earnBeansTaskSuccess(List<EarnBeansTaskBean> mList) {
        // An empty list leaves the current screen as it is, and only the first element is ever
        // used.
        if (mList.size() > 0) {
            earnBeansTaskBean = mList.get(0);
            // The popup opens only when this load follows a sign-in and the server confirms
            // is_sign. The flag is cleared first, so later reloads (for example after a share) do
            // not show it again. If is_sign is still false, the flag stays set until a load
            // confirms it.
            if (signedIn && earnBeansTaskBean.isIs_sign()) {
                signedIn = false;
                new XPopup.Builder(getActivity())
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(new SignInSuccessPop(getActivity(), earnBeansTaskBean))
                        .show();
            }
            // setList installs a fresh adapter, so each row's done state follows the new bean.
            setSignInDays();
            setList();
            tv_beanNums.setText(String.valueOf(earnBeansTaskBean.getCredits()));
            tv_signinDays.setText(String.valueOf(earnBeansTaskBean.getDays()));
            // getDays_credit feeds both this "tomorrow" text and the "+N" shown on today's button.
            tv_tomorrowBeans.setText("明日签到可获得" + earnBeansTaskBean.getDays_credit() + "来格豆");
            // The grey "signed" state matches the click handler, which also checks is_sign, so
            // tapping the grey button sends nothing.
            if (earnBeansTaskBean.isIs_sign()) {
                tv_signIn.setText("已签到");
                tv_signIn.setBackgroundResource(R.drawable.bg_circle_gray);
            } else {
                tv_signIn.setText("签到 +" + earnBeansTaskBean.getDays_credit());
                tv_signIn.setBackgroundResource(R.drawable.bg_circle_main);
            }
        }
    }

    @Override
    public void earnBeansTaskError() {

    }

    @Override
    public void signInSuccess(SignInBean signInBean) {
        // Set before the reload so earnBeansTaskSuccess knows its response follows a sign-in. The
        // popup is built from the reloaded task bean, not from signInBean.
        signedIn = true;
        earnBeansTask();
    }

    @Override
    public void signInError() {

    }

    @Override
    public void exchangeBeansSuccess() {
        ToastUtil.toast(getActivity(), "兑换成功");
        // Reloads so the follow task shows as done and the balance updates.
        earnBeansTask();
    }

    @Override
    public void shareGetBeansSuccess() {
        // Reloads without a toast, unlike the exchange path.
        earnBeansTask();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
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

    /**
     * Any sender posting with this tag triggers a full reload; the payload is ignored.
     */
    @Subscriber(tag = "refresh_earn_bean")
    public void refreshEarnBean(Object data) {
        earnBeansTask();
    }

    @OnClick({R.id.tv_signIn, R.id.ll_exchange, R.id.tv_exchangeRecords, R.id.tv_exchangeRule})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_signIn:
                // Taps are ignored before the first load and once today is signed, so a grey
                // button never calls signIn.
                if (earnBeansTaskBean != null) {
                    if (!earnBeansTaskBean.isIs_sign()) {
                        mPresenter.signIn();
                    }
                }
                break;
            case R.id.ll_exchange:
                new XPopup.Builder(getActivity())
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(new ExchangeDescPop(getActivity()))
                        .show();
                break;
            case R.id.tv_exchangeRecords:
                // Opens the records screen with no extras.
                ArmsUtils.startActivity(ExchangeRecordActivity.class);
                break;
            case R.id.tv_exchangeRule:
                new XPopup.Builder(getActivity())
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .asCustom(new ExchangRulePop(getActivity()))
                        .show();
                break;
        }
    }

    /**
     * Row model for EarnBeansAdapter. It is an inner class, so each instance holds a reference to
     * this fragment. state is true when the task is done.
     */
    public class DataBean implements Serializable {
        private Integer pic;
        private String title;
        private String bean;
        private String desc;
        private boolean state;

        /**
         * pic is a drawable resource id; bean is the reward as display text.
         */
        public DataBean(Integer pic, String title, String bean, String desc, boolean state) {
            this.pic = pic;
            this.title = title;
            this.bean = bean;
            this.desc = desc;
            this.state = state;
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

        public String getBean() {
            return bean;
        }

        public void setBean(String bean) {
            this.bean = bean;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public boolean isState() {
            return state;
        }

        public void setState(boolean state) {
            this.state = state;
        }
    }
}
