/*
 * Shows and edits the signed-in user's profile. initData asks the presenter for user info, and
 * getUserInformationSuccess caches the result under "user_bean" through SpUtils and fills each
 * row, showing 未设置 for empty fields. Row clicks open one of several editors: a text-edit screen
 * under request code 200, which reloads the profile on return; the image picker for the avatar;
 * single-value pickers for gender and birthday; or two-column linkage pickers built from the
 * PlacesAndDisciplineBean passed in the launching Intent. After a linkage pick, a worker thread
 * maps the chosen names to IDs and posts back to the UI thread, which sends a partial update map
 * to modifyPersonalData.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.LinkagePicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.velrario.lgfd.R;
import com.velrario.lgfd.app.base.BaseRealActivity;
import com.velrario.lgfd.di.component.DaggerPersonalDataComponent;
import com.velrario.lgfd.mvp.contract.PersonalDataContract;
import com.velrario.lgfd.mvp.model.entity.LoginBean;
import com.velrario.lgfd.mvp.model.entity.PlacesAndDisciplineBean;
import com.velrario.lgfd.mvp.model.entity.UserInfoBean;
import com.velrario.lgfd.mvp.presenter.PersonalDataPresenter;
import com.velrario.lgfd.mvp.ui.adapter.GlideEngine;
import com.velrario.lgfd.mvp.ui.dialog.PleaseContactCustomerServicePop;
import com.velrario.lgfd.mvp.utils.ImageUtil;
import com.velrario.lgfd.mvp.utils.PickUtil;
import com.velrario.lgfd.mvp.utils.SpUtils;
import com.velrario.lgfd.mvp.utils.StringUtil;
import com.velrario.lgfd.mvp.utils.TimeUtil;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 个人资料
 */
public class PersonalDataActivity extends BaseRealActivity<PersonalDataPresenter> implements PersonalDataContract.View {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_headPic)
    ImageView img_headPic;
    @BindView(R.id.tv_haveHeadPic)
    TextView tv_haveHeadPic;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.tv_userPhone)
    TextView tv_userPhone;
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.tv_evaluation)
    TextView tv_evaluation;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.tv_grade)
    TextView tv_grade;
    @BindView(R.id.tv_project)
    TextView tv_project;
    @BindView(R.id.tv_region)
    TextView tv_region;

    /**
     * Supplies the province/city and grade/subject trees to both linkage pickers. It is read from
     * the launching Intent in initTitle, so it must be set before either picker opens.
     */
    PlacesAndDisciplineBean placesAndDisciplineBean;

    /**
     * Last profile received from the presenter. uploadPicSuccess changes its avatar and caches it
     * again, so it relies on a profile having loaded first.
     */
    UserInfoBean userInfoBean;

    /**
     * Shared by chooseCity and calculationCityKey. The picker writes the chosen names here, then
     * the worker thread overwrites all four with the matched ID/name pair, or with empty strings
     * when nothing matches.
     */
    String provinceKey = "";//省ID
    String provinceValue = "";//省名称
    String cityKey = "";//市ID
    String cityValue = "";//市名称

    /**
     * Same scheme as the region fields, filled by chooseGradeAndSubject and
     * calculationGradeAndSubjectKey.
     */
    String gradeKey = "";//年级ID
    String gradeValue = "";//年级名称
    String subjectKey = "";//科目ID
    String subjectValue = "";//科目名称
    int gradePos = -1;//年级被选中指针
    int subjectPos = -1;//科目被选中指针

    /**
     * Builds the Dagger component with this activity as the view and injects it, which sets
     * mPresenter before initData uses it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPersonalDataComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_personal_data;
    }

    /**
     * Sets the title and loads the picker data before requesting the profile; the answer arrives
     * through getUserInformationSuccess or getUserInformationError.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initTitle();
        mPresenter.getUserInformation();
    }

    /**
     * Besides setting the title, reads the serialized PlacesAndDisciplineBean extra. If the Intent
     * lacks that extra, the field stays null.
     */
    private void initTitle() {
        tv_title.setText("个人资料");
        placesAndDisciplineBean = (PlacesAndDisciplineBean) getIntent().getSerializableExtra("placesAndDisciplineBean");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Fails on a null message before it reaches the toast.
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

    /**
     * Caches the response under "user_bean", then fills every row. Sex "0" maps to 女, "1" maps to
     * 男, and anything else maps to 未设置. Birthday is read as seconds; for example "946684800"
     * becomes 946684800000 before formatting, while "0" or an empty value shows 未设置. Region joins
     * province and city with a space, but only when the city is non-empty.
     */
    @Override
    public void getUserInformationSuccess(UserInfoBean response) {
        userInfoBean = response;
        SpUtils.putObject(PersonalDataActivity.this, "user_bean", userInfoBean);
        LoginBean loginBean = SpUtils.getLoginBean(this);
        if (loginBean != null) {
            // Only a stored phone of at least 11 characters replaces the row text; a shorter one
            // leaves whatever the layout shows.
            if (loginBean.getPhone().length() >= 11) {
                tv_userPhone.setText(loginBean.getPhone());
            }
        }
        // When the response is null, it is still cached above, and only the phone row is filled.
        if (null != this.userInfoBean) {
            ImageUtil.setImageHaveDefaultCircle(this, img_headPic, userInfoBean.getAvatar());
            if (StringUtil.isEmpty(userInfoBean.getAvatar())) {
                tv_haveHeadPic.setVisibility(View.VISIBLE);
            } else {
                tv_haveHeadPic.setVisibility(View.GONE);
            }
            if (StringUtil.isEmpty(userInfoBean.getNick_name())) {
                tv_userName.setText("未设置");
            } else {
                tv_userName.setText(userInfoBean.getNick_name());
            }
            if (StringUtil.isEmpty(userInfoBean.getSex())) {
                tv_gender.setText("未设置");
            } else {
                if ("0".equals(userInfoBean.getSex())) {
                    tv_gender.setText("女");
                } else if ("1".equals(userInfoBean.getSex())) {
                    tv_gender.setText("男");
                } else {
                    tv_gender.setText("未设置");
                }
            }
            if (StringUtil.isEmpty(userInfoBean.getBirthday())) {
                tv_birthday.setText("未设置");
            } else {
                if ("0".equals(userInfoBean.getBirthday())) {
                    tv_birthday.setText("未设置");
                } else {
                    // Turns stored seconds into milliseconds for formatting; parseLong throws
                    // NumberFormatException on non-numeric text.
                    tv_birthday.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.parseLong(userInfoBean.getBirthday()) * 1000));
                }
            }
            if (StringUtil.isEmpty(userInfoBean.getGrade())) {
                tv_grade.setText("未设置");
            } else {
                tv_grade.setText(userInfoBean.getGrade());
            }
            if (StringUtil.isEmpty(userInfoBean.getSubject())) {
                tv_project.setText("未设置");
            } else {
                tv_project.setText(userInfoBean.getSubject());
            }
            if (StringUtil.isEmpty(userInfoBean.getCity())) {
                tv_region.setText("未设置");
            } else {
                tv_region.setText(userInfoBean.getProvinces() + " " + userInfoBean.getCity());
            }
            if (StringUtil.isEmpty(userInfoBean.getMark())) {
                tv_evaluation.setText("");
            } else {
                tv_evaluation.setText(userInfoBean.getMark());
            }
        }
    }

    @Override
    public void getUserInformationError() {
    }

    /**
     * Caches the bean returned by the update under "user_bean". The caller has already updated the
     * on-screen row before sending the request.
     */
    @Override
    public void modifyPersonalDataSuccess(UserInfoBean bean) {
        SpUtils.putObject(PersonalDataActivity.this, "user_bean", bean);
        ToastUtil.toast(this,"编辑成功");
    }

    @Override
    public void modifyPersonalDataError() {

    }

    /**
     * Stores the new avatar on the cached profile and saves it again. It then posts an empty event
     * tagged refresh_user_info so EventBus subscribers can reload user data. The image view was
     * already set from the cropped file in onActivityResult.
     */
    @Override
    public void uploadPicSuccess(String avater) {
        userInfoBean.setAvatar(avater);
        SpUtils.putObject(PersonalDataActivity.this, "user_bean", userInfoBean);
        EventBus.getDefault().post("", "refresh_user_info");
        ToastUtil.toast(this,"上传头像成功");
    }

    @Override
    public void uploadPicError() {

    }

    /**
     * Opens a two-column province/city picker. The first column lists province names, and the
     * second is built from the cities of the province at firstIndex. onPicked receives names, not
     * IDs, so calculationCityKey maps them back to IDs.
     */
    public void chooseCity() {
        LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {
            @Override
            public List<String> provideFirstData() {
                List<String> firstList = new ArrayList<>();
                for (PlacesAndDisciplineBean.ProvinceBean cbean : placesAndDisciplineBean.getProvince()) {
                    firstList.add(cbean.getCname());
                }
                return firstList;
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {
                ArrayList<String> secondList = new ArrayList<>();
                for (PlacesAndDisciplineBean.ProvinceBean.CityBean cbean : placesAndDisciplineBean.getProvince().get(firstIndex).getCity()) {
                    secondList.add(cbean.getCname());
                }
                return secondList;
            }

            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                // No third column is used because isOnlyTwo returns true.
                return null;
            }

            @Override
            public boolean isOnlyTwo() {
                return true;
            }
        };
        LinkagePicker picker = new LinkagePicker<>(this, provider);
        picker.setCycleDisable(true);
        picker.setUseWeight(true);
        // Opens on the first province and its first city.
        picker.setSelectedIndex(0, 0);
        picker.setTextSize(16);
        picker.setTitleText("选择城市");
        picker.setTitleTextSize(16);
        picker.setTitleTextColor(ArmsUtils.getColor(this, R.color.main));
        picker.setCancelTextColor(ArmsUtils.getColor(this, R.color.main));
        picker.setSubmitTextColor(ArmsUtils.getColor(this, R.color.main));
        picker.setTextColor(ArmsUtils.getColor(this, R.color.main));

        picker.setContentPadding(10, 0);
        picker.setOnStringPickListener(new LinkagePicker.OnStringPickListener() {
            @Override
            public void onPicked(String provinceValue, String cityValue, String countyValue) {
                PersonalDataActivity.this.provinceValue = provinceValue;
                PersonalDataActivity.this.cityValue = cityValue;
                calculationCityKey();
            }
        });
        picker.show();
    }

    /**
     * On a new thread, walks every province and its cities looking for the picked names. Each
     * match overwrites the previous one, and the walk stops after the first province at which both
     * a province ID and a city ID have been found. Example: picking province A with its second
     * city X leaves A's id and X's id in the shared fields, and the UI thread then sends
     * {provinces: A's id, city: X's id}.
     */
    private void calculationCityKey() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String provinceKey = "";
                String cityKey = "";
                String provinceValue = "";
                String cityValue = "";

                // The city search is not limited to the matched province, so a city ID can be set
                // while provinceKey is still empty.
                for (PlacesAndDisciplineBean.ProvinceBean provinceBean : placesAndDisciplineBean.getProvince()) {
                    if (provinceBean.getCname().equals(PersonalDataActivity.this.provinceValue)) {
                        provinceKey = provinceBean.getId();
                        provinceValue = provinceBean.getCname();
                    }
                    for (PlacesAndDisciplineBean.ProvinceBean.CityBean cityBean : provinceBean.getCity()) {
                        if (cityBean.getCname().equals(PersonalDataActivity.this.cityValue)) {
                            cityKey = cityBean.getId();
                            cityValue = cityBean.getCname();
                        }
                    }
                    if (!StringUtil.isEmpty(provinceKey) && !StringUtil.isEmpty(cityKey)) {
                        break;
                    }
                }
                // Names that found no match become empty strings here, and those empty values are
                // what get sent.
                PersonalDataActivity.this.provinceKey = provinceKey;
                PersonalDataActivity.this.provinceValue = provinceValue;
                PersonalDataActivity.this.cityKey = cityKey;
                PersonalDataActivity.this.cityValue = cityValue;

                // The row update and the presenter call run back on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_region.setText(PersonalDataActivity.this.provinceValue + " " + PersonalDataActivity.this.cityValue);
                        Map<String,Object>map=new HashMap<>();
                        map.put("provinces",PersonalDataActivity.this.provinceKey);
                        map.put("city",PersonalDataActivity.this.cityKey);
                        mPresenter.modifyPersonalData(map);
                    }
                });
            }
        }).start();
    }

    /**
     * Works like chooseCity, but is fed from the grade list and each grade's subject list. A
     * single pick sets both grade and subject, whichever row opened it.
     */
    private void chooseGradeAndSubject() {
        LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {
            @Override
            public List<String> provideFirstData() {
                List<String> firstList = new ArrayList<>();
                for (PlacesAndDisciplineBean.GradeBean gbean : placesAndDisciplineBean.getGrade()) {
                    firstList.add(gbean.getGradename());
                }
                return firstList;
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {
                ArrayList<String> secondList = new ArrayList<>();
                for (PlacesAndDisciplineBean.GradeBean.SubjectBean sbean : placesAndDisciplineBean.getGrade().get(firstIndex).getSubject()) {
                    secondList.add(sbean.getSubjectname());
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
        LinkagePicker picker = new LinkagePicker<>(this, provider);
        picker.setCycleDisable(true);
        picker.setUseWeight(true);
        picker.setSelectedIndex(0, 0);
        picker.setTextSize(16);
        picker.setTitleText("选择年级和科目");
        picker.setTitleTextSize(16);
        picker.setTitleTextColor(ArmsUtils.getColor(this, R.color.main));
        picker.setCancelTextColor(ArmsUtils.getColor(this, R.color.main));
        picker.setSubmitTextColor(ArmsUtils.getColor(this, R.color.main));
        picker.setTextColor(ArmsUtils.getColor(this, R.color.main));

        picker.setContentPadding(10, 0);
        picker.setOnStringPickListener(new LinkagePicker.OnStringPickListener() {
            @Override
            public void onPicked(String gradeValue, String subjectValue, String countyValue) {
                PersonalDataActivity.this.gradeValue = gradeValue;
                PersonalDataActivity.this.subjectValue = subjectValue;
                calculationGradeAndSubjectKey();
            }
        });
        picker.show();
    }

    /**
     * Mirrors calculationCityKey for grade and subject, taking the subject ID from getSid. It
     * sends {grade, subject} together in one modifyPersonalData request.
     */
    private void calculationGradeAndSubjectKey() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String gradeKey = "";
                String subjectKey = "";
                String gradeValue = "";
                String subjectValue = "";

                for (PlacesAndDisciplineBean.GradeBean gradeBean : placesAndDisciplineBean.getGrade()) {
                    if (gradeBean.getGradename().equals(PersonalDataActivity.this.gradeValue)) {
                        gradeKey = gradeBean.getId();
                        gradeValue = gradeBean.getGradename();
                    }
                    for (PlacesAndDisciplineBean.GradeBean.SubjectBean subjectBean : gradeBean.getSubject()) {
                        if (subjectBean.getSubjectname().equals(PersonalDataActivity.this.subjectValue)) {
                            subjectKey = subjectBean.getSid();
                            subjectValue = subjectBean.getSubjectname();
                        }
                    }
                    // The loop ends only after a grade whose pass leaves both IDs non-empty, so
                    // the matched subject can come from that grade or an earlier one.
                    if (!StringUtil.isEmpty(gradeKey) && !StringUtil.isEmpty(subjectKey)) {
                        break;
                    }
                }
                PersonalDataActivity.this.gradeKey = gradeKey;
                PersonalDataActivity.this.gradeValue = gradeValue;
                PersonalDataActivity.this.subjectKey = subjectKey;
                PersonalDataActivity.this.subjectValue = subjectValue;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_grade.setText(PersonalDataActivity.this.gradeValue);
                        tv_project.setText(PersonalDataActivity.this.subjectValue);
                        Map<String,Object>map=new HashMap<>();
                        map.put("grade",PersonalDataActivity.this.gradeKey);
                        map.put("subject",PersonalDataActivity.this.subjectKey);
                        mPresenter.modifyPersonalData(map);
                    }
                });
            }
        }).start();

    }

    /**
     * Dispatches row clicks. Nickname and self-description open ModifyPersonalDataActivity with
     * type 0 or 1 and the current text, under request code 200. Gender and birthday update their
     * row and send one field right away. Grade, subject and region open a picker only while their
     * row shows 未设置; otherwise the customer-service popup appears.
     */
    @OnClick({R.id.tv_evaluation, R.id.img_headPic, R.id.ll_userName, R.id.ll_gender, R.id.ll_birthday, R.id.ll_grade, R.id.ll_project, R.id.ll_region})
    void onClick(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Popup settings shared by the three locked rows below.
        Boolean moveUpToKeyboard = false;
        Boolean hasShadowBg = true;
        switch (view.getId()) {
            case R.id.tv_evaluation:
                bundle.putInt("type", 1);
                bundle.putString("str", tv_evaluation.getText().toString().trim());
                intent.putExtras(bundle);
                intent.setClass(this, ModifyPersonalDataActivity.class);
                startActivityForResult(intent, 200);
                break;
            case R.id.img_headPic:
                // The picker allows a single image, cropped to a 1:1 square. Request code CHOOSE_REQUEST is
                // handled in onActivityResult.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(false)
                        .enableCrop(true)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.ll_userName:
                bundle.putInt("type", 0);
                // Strips the 未设置 placeholder so the editor opens empty for an unset nickname.
                bundle.putString("str", tv_userName.getText().toString().trim().replace("未设置", ""));
                intent.putExtras(bundle);
                intent.setClass(this, ModifyPersonalDataActivity.class);
                startActivityForResult(intent, 200);
                break;
            case R.id.ll_gender:
                PickUtil.optionPickera(this, new String[]{"女", "男"}, new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        tv_gender.setText(item);
                        Map<String,Object>map=new HashMap<>();
                        // Sends the picker index, so 女 is 0 and 男 is 1, the same codes
                        // getUserInformationSuccess reads.
                        map.put("sex",index);
                        mPresenter.modifyPersonalData(map);
                    }
                });
                break;
            case R.id.ll_birthday:
                PickUtil.yearPickere(this, new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The birthday is sent as this hyphen-joined text, while
                        // getUserInformationSuccess reads it back as seconds.
                        tv_birthday.setText(year + "-" + month + "-" + day);
                        Map<String,Object>map=new HashMap<>();
                        map.put("birthday",tv_birthday.getText().toString().trim());
                        mPresenter.modifyPersonalData(map);
                    }
                });
                break;
            case R.id.ll_grade:
                // Once a grade is set, this screen does not reopen the picker.
                if ("未设置".equals(tv_grade.getText().toString().trim())) {
                    chooseGradeAndSubject();
                } else {
                    new XPopup.Builder(this)
                            .hasShadowBg(hasShadowBg)
                            .moveUpToKeyboard(moveUpToKeyboard)
                            .asCustom(new PleaseContactCustomerServicePop(this))
                            .show();
                }
                break;
            case R.id.ll_project:
                if ("未设置".equals(tv_project.getText().toString().trim())) {
                    // Opens the same combined picker as the grade row, so choosing a subject also
                    // sends the grade again.
                    chooseGradeAndSubject();
                } else {
                    new XPopup.Builder(this)
                            .hasShadowBg(hasShadowBg)
                            .moveUpToKeyboard(moveUpToKeyboard)
                            .asCustom(new PleaseContactCustomerServicePop(this))
                            .show();
                }
                break;
            case R.id.ll_region:
                if ("未设置".equals(tv_region.getText().toString().trim())) {
                    chooseCity();
                } else {
                    new XPopup.Builder(this)
                            .hasShadowBg(hasShadowBg)
                            .moveUpToKeyboard(moveUpToKeyboard)
                            .asCustom(new PleaseContactCustomerServicePop(this))
                            .show();
                }
                break;
        }
    }

    /**
     * Ignores any result other than RESULT_OK. For the image picker, it uploads the first item and
     * previews its cropped file right away. For code 200, an edit screen has returned, so the
     * profile is fetched again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    // Index 0 is used because the picker was opened in single-selection mode.
                    mPresenter.uploadPic(localMediaList.get(0));
                    ImageUtil.setImageHaveDefaultCircle(this, img_headPic,localMediaList.get(0).getCutPath());
                    break;
                case 200:
                    mPresenter.getUserInformation();
                    break;
            }
        }
    }

}
