/*
 * Centre popup that collects a name, a province and city, and a grade and subject, then broadcasts
 * them together as one Bean. Tapping a row opens a two-column LinkagePicker filled from the
 * PlacesAndDisciplineBean passed in. A pick stores the chosen display names in the shared bean,
 * and a background thread then looks up the matching ids and writes keys and names back. receive()
 * checks the name and requires non-empty city, grade and subject keys before posting the bean on
 * EventBus and dismissing. Since keys appear only after the lookup threads finish, a receive
 * tapped before then is rejected.
 */
package com.velrario.lgfd.mvp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.LinkagePicker;

import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.velrario.lgfd.R;
import com.velrario.lgfd.mvp.listener.OnCallBackListener;
import com.velrario.lgfd.mvp.model.entity.PlacesAndDisciplineBean;
import com.velrario.lgfd.mvp.model.entity.UserInfoBean;
import com.velrario.lgfd.mvp.utils.SpUtils;
import com.velrario.lgfd.mvp.utils.StringUtil;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class GetFreePackagePop extends CenterPopupView implements View.OnClickListener {


    Context mContext;

    private TextView tv_city, tv_grade, tv_subject, tv_receive;
    private LinearLayout ll_city, ll_grade, ll_subject;
    private EditText et_userName;
    private ImageView img_close;

    /**
     * Source of every picker column and of the name-to-id lookups; its province and grade lists,
     * and each nested city and subject list, are iterated without null checks, so they must all be
     * present.
     */
    private PlacesAndDisciplineBean placesAndDisciplineBean;


    private String provincePos = "";
    private String cityPos = "";

    private OnCallBackListener onCallBackListener;
    /**
     * Single selection record shared by the picker callbacks, the background lookup threads and
     * receive(); this same instance is what gets posted on EventBus.
     */
    public Bean bean;

    Activity activity;

    public GetFreePackagePop(Context context, PlacesAndDisciplineBean placesAndDisciplineBean, OnCallBackListener onCallBackListener) {
        super(context);
        // The context must be an Activity or this cast throws; the activity hosts both pickers and
        // is used to post the city label back onto the UI thread.
        activity = (Activity) context;
        this.mContext = context;
        this.placesAndDisciplineBean = placesAndDisciplineBean;
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initView must run first, because initEvent attaches listeners to the views it looks up.
        initView();
        initEvent();
    }

    private void initView() {
        et_userName = findViewById(R.id.et_userName);
        tv_city = findViewById(R.id.tv_city);
        tv_grade = findViewById(R.id.tv_grade);
        tv_subject = findViewById(R.id.tv_subject);
        tv_receive = findViewById(R.id.tv_receive);
        ll_city = findViewById(R.id.ll_city);
        ll_grade = findViewById(R.id.ll_grade);
        ll_subject = findViewById(R.id.ll_subject);
        img_close = findViewById(R.id.img_close);
        // Prefills the name field with the stored nickname, so an unchanged name is submitted
        // as-is.
        UserInfoBean userBean = SpUtils.getUserBean(mContext);
        et_userName.setText(userBean.getNick_name());
        // The cursor is moved only for a non-empty name and lands after its last character, e.g.
        // at index 2 for a two-character name.
        if (userBean.getNick_name().length() > 0) {
            et_userName.setSelection(userBean.getNick_name().length());
        }
        // Every key and value starts as an empty string, which receive() reads as "not chosen
        // yet"; the province fields and the nickname stay null until a pick or a submit sets them.
        bean = new Bean();
        bean.setCityKey("");
        bean.setCityValue("");
        bean.setGradeKey("");
        bean.setGradeValue("");
        bean.setSubjectKey("");
        bean.setSubjectValue("");
    }

    private void initEvent() {
        ll_city.setOnClickListener(this);
        ll_grade.setOnClickListener(this);
        ll_subject.setOnClickListener(this);
        tv_receive.setOnClickListener(this);
        img_close.setOnClickListener(this);
    }

    /**
     * Validation stops at the first rule that fails and shows one toast for it, checking in this
     * order: empty name, emoji, length, city, grade, subject; the popup stays open on any failure.
     */
    private void receive() {
        String nickName = et_userName.getText().toString().trim();
        if (StringUtil.isEmpty(nickName)) {
            ToastUtil.toast(mContext, "请输入姓名");
            return;
        }
        if (StringUtil.isEmoji(nickName)) {
            ToastUtil.toast(mContext, "姓名不能包含表情符号哦");
            return;
        }
        // Length counts UTF-16 chars of the trimmed name: a two-character name passes, a
        // six-character one is rejected.
        if (nickName.length() > 5) {
            ToastUtil.toast(mContext, "姓名内容长度不能超过5位哦");
            return;
        }

        // Keys are checked rather than display names, because a key is set only once the
        // background lookup has found a matching id.
        if (StringUtil.isEmpty(bean.getCityKey())) {
            ToastUtil.toast(mContext, "请选择城市");
            return;
        }
        if (StringUtil.isEmpty(bean.getGradeKey())) {
            ToastUtil.toast(mContext, "请选择年级");
            return;
        }
        if (StringUtil.isEmpty(bean.getSubjectKey())) {
            ToastUtil.toast(mContext, "请选择科目");
            return;
        }

        //通过EventBus发送领取信息
        bean.setNickName(et_userName.getText().toString().trim());
        // Posted under this tag, so only subscribers registered for "get_free_package" receive the
        // bean; the bean object itself is sent.
        EventBus.getDefault().post(bean, "get_free_package");

        dismiss();
    }


    /**
     * 选择城市
     */
    public void chooseCity() {

        // Two-level provider: the first column lists province names, and the second lists the
        // cities of the province at the selected first index. isOnlyTwo returning true declares no
        // third column, so third-level data is returned as null.
        LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {


            @Override
            public List<String> provideFirstData() {
                List<String> firstList = new ArrayList<>();
                for (PlacesAndDisciplineBean.ProvinceBean provinceBean : placesAndDisciplineBean.getProvince()) {
                    firstList.add(provinceBean.getCname());
                }
                return firstList;
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {
                List<String> secondList = new ArrayList<>();
                // firstIndex indexes the province list in the same order provideFirstData built
                // it, so column positions line up with the bean's lists.
                for (PlacesAndDisciplineBean.ProvinceBean.CityBean cityBean : placesAndDisciplineBean.getProvince().get(firstIndex).getCity()) {
                    secondList.add(cityBean.getCname());
                }
                return secondList;
            }

            @Override
            public boolean isOnlyTwo() {
                return true;
            }

            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {

                return null;
            }

        };

        LinkagePicker picker = new LinkagePicker(activity, provider);

        picker.setCycleDisable(true);//禁用循环
        picker.setUseWeight(true);//各列按权重分配宽度
        picker.setSelectedIndex(0, 0);//初始默认选中第一条
        picker.setTextSize(16);

        picker.setTitleText("选择城市");
        picker.setTitleTextSize(16);
        picker.setTitleTextColor(ArmsUtils.getColor(activity, R.color.main));
        picker.setCancelTextColor(ArmsUtils.getColor(activity, R.color.main));
        picker.setSubmitTextColor(ArmsUtils.getColor(activity, R.color.main));
        picker.setTextColor(ArmsUtils.getColor(activity, R.color.main));
        picker.setContentPadding(10, 0);

        picker.setOnStringPickListener(new LinkagePicker.OnStringPickListener() {
            @Override
            public void onPicked(String first, String second, String third) {
                // The picker reports names only, e.g. the second column's text; the ids are
                // resolved afterwards by matching those names.
                bean.setProvinceValue(first);
                bean.setCityValue(second);
                //计算每个的key
                calculationCityKey();
            }
        });

        picker.show();

    }

    /**
     * 计算省市的key
     */
    private void calculationCityKey() {
        // Resolves ids on a new thread. It scans provinces for the picked province name and,
        // within every province it visits, scans cities for the picked city name. A city therefore
        // matches by name in any visited province. The scan stops after the first province at
        // which both keys are non-empty. For example, picking a city of the third province scans
        // provinces one to three and then breaks.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String provinceKey = "";
                String cityKey = "";
                String provinceValue = "";
                String cityValue = "";
                for (PlacesAndDisciplineBean.ProvinceBean provinceBean : placesAndDisciplineBean.getProvince()) {
                    //匹配省
                    if (provinceBean.getCname().equals(bean.getProvinceValue())) {
                        provinceKey = provinceBean.getId();
                        provinceValue = provinceBean.getCname();
                    }
                    for (PlacesAndDisciplineBean.ProvinceBean.CityBean cityBean : provinceBean.getCity()) {
                        //匹配市
                        if (cityBean.getCname().equals(bean.getCityValue())) {
                            cityKey = cityBean.getId();
                            cityValue = cityBean.getCname();
                        }
                    }
                    if (!StringUtil.isEmpty(provinceKey) && !StringUtil.isEmpty(cityKey)) {
                        break;
                    }
                }
                // Names are overwritten with the matched ones, so a pick that matches nothing
                // clears both label parts and the keys, and receive() keeps rejecting the city.
                bean.setProvinceKey(provinceKey);
                bean.setProvinceValue(provinceValue);
                bean.setCityKey(cityKey);
                bean.setCityValue(cityValue);

                //回到主线程更新UI
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The label joins province and city with one space; an unmatched pick
                        // shows only that space.
                        tv_city.setText(bean.getProvinceValue() + " " + bean.getCityValue());
                    }
                });

            }
        }).start();
    }


    /**
     * Same picker setup as chooseCity, but the first column lists grades and the second lists the
     * subjects of the chosen grade. Both the grade row and the subject row open it, so the two are
     * always picked together.
     */
    private void chooseGradeAndSubject() {
        LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {
            @Override
            public List<String> provideFirstData() {
                List<String> firstList = new ArrayList<>();
                for (PlacesAndDisciplineBean.GradeBean gradeBean : placesAndDisciplineBean.getGrade()) {
                    firstList.add(gradeBean.getGradename());
                }
                return firstList;
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {
                List<String> secondList = new ArrayList<>();
                for (PlacesAndDisciplineBean.GradeBean.SubjectBean subjectBean : placesAndDisciplineBean.getGrade().get(firstIndex).getSubject()) {
                    secondList.add(subjectBean.getSubjectname());
                }
                return secondList;
            }

            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                return null;
            }

            @Override
            public boolean isOnlyTwo() {
                return true;
            }
        };

        LinkagePicker picker = new LinkagePicker(activity, provider);
        picker.setCycleDisable(true);//禁用循环
        picker.setUseWeight(true);//各列按权重分配宽度
        picker.setSelectedIndex(0, 0);//初始默认选中第一条
        picker.setTextSize(16);

        picker.setTitleText("选择年级和科目");
        picker.setTitleTextSize(16);
        picker.setTitleTextColor(ArmsUtils.getColor(activity, R.color.main));
        picker.setCancelTextColor(ArmsUtils.getColor(activity, R.color.main));
        picker.setSubmitTextColor(ArmsUtils.getColor(activity, R.color.main));
        picker.setTextColor(ArmsUtils.getColor(activity, R.color.main));
        picker.setContentPadding(10, 0);

        picker.setOnStringPickListener(new LinkagePicker.OnStringPickListener() {
            @Override
            public void onPicked(String first, String second, String third) {
                bean.setGradeValue(first);
                bean.setSubjectValue(second);

                // Unlike the city label, these labels update at once from the picked names, before
                // the keys are resolved.
                tv_grade.setText(first);
                tv_subject.setText(second);

                //计算每个的key
                calculationGradeAndSubjectKey();
            }
        });

        picker.show();
    }

    /**
     * 计算年级和科目的key
     */
    private void calculationGradeAndSubjectKey() {
        // Same name-matching scan as calculationCityKey, here over grades and their subjects, with
        // the subject's sid used as its key. It updates no view, so the labels keep showing the
        // picked names even when the stored values are cleared because no id matched.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String gradeKey = "";
                String subjectKey = "";
                String gradeValue = "";
                String subjectValue = "";
                for (PlacesAndDisciplineBean.GradeBean gradeBean : placesAndDisciplineBean.getGrade()) {
                    //匹配年级
                    if (gradeBean.getGradename().equals(bean.getGradeValue())) {
                        gradeKey = gradeBean.getId();
                        gradeValue = gradeBean.getGradename();
                    }
                    for (PlacesAndDisciplineBean.GradeBean.SubjectBean subjectBean : gradeBean.getSubject()) {
                        //匹配科目
                        if (subjectBean.getSubjectname().equals(bean.getSubjectValue())) {
                            subjectKey = subjectBean.getSid();
                            subjectValue = subjectBean.getSubjectname();
                        }
                    }
                    if (!StringUtil.isEmpty(gradeKey) && !StringUtil.isEmpty(subjectKey)) {
                        break;
                    }
                }
                bean.setGradeKey(gradeKey);
                bean.setGradeValue(gradeValue);
                bean.setSubjectKey(subjectKey);
                bean.setSubjectValue(subjectValue);
            }
        }).start();
    }

    @Override
    public void onClick(View v) {
        // The grade and subject rows fall through to the same combined picker.
        switch (v.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.ll_city:
                chooseCity();
                break;
            case R.id.ll_grade:
                chooseGradeAndSubject();
                break;
            case R.id.ll_subject:
                chooseGradeAndSubject();
                break;
            case R.id.tv_receive:
                receive();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        // Layout inflated by the popup base class; it must contain every id looked up in initView.
        return R.layout.pop_get_free_package;
    }


    /**
     * Selection record posted by receive(). It pairs a display value with an id for province,
     * city, grade and subject, and adds the entered name. It is non-static, so each instance is
     * created through a popup instance.
     */
    public class Bean implements Serializable {
        //昵称
        private String nickName;
        //省KEY
        private String provinceKey;
        //省值
        private String provinceValue;
        //城市KEY
        private String cityKey;
        //城市值
        private String cityValue;
        //年级KEY
        private String gradeKey;
        //年级值
        private String gradeValue;
        //科目KEY
        private String subjectKey;
        //科目值
        private String subjectValue;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getProvinceKey() {
            return provinceKey;
        }

        public void setProvinceKey(String provinceKey) {
            this.provinceKey = provinceKey;
        }

        public String getProvinceValue() {
            return provinceValue;
        }

        public void setProvinceValue(String provinceValue) {
            this.provinceValue = provinceValue;
        }

        public String getCityKey() {
            return cityKey;
        }

        public void setCityKey(String cityKey) {
            this.cityKey = cityKey;
        }

        public String getCityValue() {
            return cityValue;
        }

        public void setCityValue(String cityValue) {
            this.cityValue = cityValue;
        }

        public String getGradeKey() {
            return gradeKey;
        }

        public void setGradeKey(String gradeKey) {
            this.gradeKey = gradeKey;
        }

        public String getGradeValue() {
            return gradeValue;
        }

        public void setGradeValue(String gradeValue) {
            this.gradeValue = gradeValue;
        }

        public String getSubjectKey() {
            return subjectKey;
        }

        public void setSubjectKey(String subjectKey) {
            this.subjectKey = subjectKey;
        }

        public String getSubjectValue() {
            return subjectValue;
        }

        public void setSubjectValue(String subjectValue) {
            this.subjectValue = subjectValue;
        }
    }

}
