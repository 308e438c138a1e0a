/*
 * Edits either the user's name (type 0) or self-evaluation (type 1), chosen by the "type" intent
 * extra, with the current value passed as "str". initTitle sets the title, the length limit and
 * the prefilled text. Tapping save validates the text and sends it to the presenter. On success
 * the returned user is stored, a refresh event is posted, RESULT_OK is set and the screen closes.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velrario.lgfd.R;
import com.velrario.lgfd.app.base.BaseRealActivity;
import com.velrario.lgfd.di.component.DaggerModifyPersonalDataComponent;
import com.velrario.lgfd.mvp.contract.ModifyPersonalDataContract;
import com.velrario.lgfd.mvp.model.entity.UserInfoBean;
import com.velrario.lgfd.mvp.presenter.ModifyPersonalDataPresenter;
import com.velrario.lgfd.mvp.utils.SpUtils;
import com.velrario.lgfd.mvp.utils.StringUtil;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

/**
 * 修改个人信息
 */
public class ModifyPersonalDataActivity extends BaseRealActivity<ModifyPersonalDataPresenter> implements ModifyPersonalDataContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_num)
    TextView tv_num;

    /**
     * Any value other than 0 or 1 leaves the title unset and maxNum at 5, and makes save send
     * nothing.
     */
    private int type = 0;

    private String str = "";

    /**
     * The same limit drives both the input filter and the counter text.
     */
    private int maxNum = 5;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_modify_personal_data;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerModifyPersonalDataComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitle();
    }

    private void initTitle() {
        // Defaults to 0, the name mode, when the extra is missing.
        type = getIntent().getIntExtra("type", 0);
        str = getIntent().getStringExtra("str");
        switch (type) {
            case 0:
                tv_title.setText("修改姓名");
                maxNum = 5;
                et_content.setMaxLines(1);
                break;
            case 1:
                tv_title.setText("修改自我评价");
                maxNum = 100;
                et_content.setMaxLines(10);
                break;
        }
        // Input beyond maxNum characters is cut off. For example, a name is held to 5 characters
        // and a self-evaluation to 100.
        et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNum)});
        // The text is set after the filter, so a prefilled value longer than the limit is cut as
        // well.
        et_content.setText(str);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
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

    @Override
    public void modifyPersonalDataSuccess(UserInfoBean bean) {
        // Caches the returned user under "user_bean", then posts an empty event tagged
        // "refresh_user_info" so subscribers can reload.
        SpUtils.putObject(ModifyPersonalDataActivity.this, "user_bean", bean);
        EventBus.getDefault().post("", "refresh_user_info");
        ToastUtil.toast(this, "编辑成功");
        // The result is set before finishing so the caller receives RESULT_OK.
        setResult(RESULT_OK);
        killMyself();
    }

    @Override
    public void modifyPersonalDataError() {

    }

    private void save() {
        // Trimming makes whitespace-only input count as empty.
        String content = et_content.getText().toString().trim();
        if (StringUtil.isEmpty(content)) {
            ToastUtil.toast(this, "请输入");
            return;
        }
        switch (type) {
            case 0:
                // Names with emoji are rejected before the length check.
                if (StringUtil.isEmoji(content)) {
                    ToastUtil.toast(this, "姓名不能包含表情符号哦");
                    return;
                }
                // Checks the trimmed name against a 5-character limit, with its own message.
                if (content.length() > 5) {
                    ToastUtil.toast(this, "姓名内容长度不能超过5位哦");
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("nick_name", content);
                mPresenter.modifyPersonalData(map);
                break;
            case 1:
                // A self-evaluation gets no emoji check and sends its text under "mark".
                HashMap<String, Object> mapMark = new HashMap<>();
                mapMark.put("mark", content);
                mPresenter.modifyPersonalData(mapMark);
                break;
        }

    }

    @OnClick({R.id.tv_save})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_save) {
            save();
        }
    }

    void onTextChanged(CharSequence s) {
        //输入框文字改变监听
        tv_num.setText(s.length() + "/" + maxNum);
    }
}
