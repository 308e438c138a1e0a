/*
 * Collects an evaluation for a teacher and course: three star ratings, at least one impression tag
 * and a text of ten or more characters, which are then handed to the presenter as one request map.
 * initData asks the presenter for the tag list, and its success callback fills the flow layout,
 * after which every selection change rebuilds selectedTags. Rating changes land in rat1 to rat3 as
 * strings, and submit reads those fields plus the editor, stopping at the first missing input with
 * a toast. On success it posts a refresh event, returns RESULT_OK and closes.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.xl.ratingbar.MyRatingBar;
import com.velrario.lgfd.R;
import com.velrario.lgfd.app.base.BaseRealActivity;
import com.velrario.lgfd.di.component.DaggerStudentEvaluationComponent;
import com.velrario.lgfd.mvp.contract.StudentEvaluationContract;
import com.velrario.lgfd.mvp.model.entity.EvaluationTagBean;
import com.velrario.lgfd.mvp.presenter.StudentEvaluationPresenter;
import com.velrario.lgfd.mvp.utils.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.EventBus;

/**
 * The activity is itself the rating listener, so all three bars report through the one
 * onRatingChange callback.
 */
public class StudentEvaluationActivity extends BaseRealActivity<StudentEvaluationPresenter> implements StudentEvaluationContract.View, MyRatingBar.OnRatingChangeListener {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.bar01)
    MyRatingBar bar01;
    @BindView(R.id.bar02)
    MyRatingBar bar02;
    @BindView(R.id.bar03)
    MyRatingBar bar03;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    /**
     * An empty string means "not rated yet": submit tests rat1 to rat3 with TextUtils.isEmpty, so
     * a bar that was never touched blocks submission.
     */
    String courseId = "", teacherId = "", rat1 = "", rat2 = "", rat3 = "", labelIds = "";
    /**
     * Null until the first selection event, then rebuilt from scratch on each change, so it holds
     * the current selection in the iteration order of the layout's selected set.
     */
    List<EvaluationTagBean> selectedTags;
    EvaluationTagBean mValsSelected;
    List<Boolean> booleans = new ArrayList<>();
    private Set<Integer> selectedList;
    List<Boolean> boo = new ArrayList<>();

    /**
     * Builds the component with this activity as its view and injects it, which sets mPresenter;
     * initData calls the presenter and depends on this having run first.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudentEvaluationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_student_evaluation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();
        // The tag load is asynchronous; the result comes back through getEvaluationTagSuccess or
        // getEvaluationTagError.
        mPresenter.getEvaluationTag();
    }

    private void initTitle() {
        tv_title.setText("学员评价");
        courseId = getIntent().getStringExtra("courseId");
        teacherId = getIntent().getStringExtra("teacherId");
        // Listeners are registered before the user can rate, so every bar change reaches
        // onRatingChange.
        bar01.setOnRatingChangeListener(this);
        bar02.setOnRatingChangeListener(this);
        bar03.setOnRatingChangeListener(this);
    }

    @Override
    public void getEvaluationTagSuccess(List<EvaluationTagBean> evaluationTagList) {
        // getView reads labels from the same list by position, so the positions in the selection
        // set index directly into evaluationTagList.
        TagAdapter<EvaluationTagBean> adapter = new TagAdapter<EvaluationTagBean>(evaluationTagList) {

            @Override
            public View getView(FlowLayout parent, int position, EvaluationTagBean evaluationTagBean) {
                TextView tv = (TextView) View.inflate(StudentEvaluationActivity.this, R.layout.item_evaluation_tag, null);
                tv.setText(evaluationTagList.get(position).getValue_label());
                return tv;
            }
        };
        flowlayout.setAdapter(adapter);
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Reads the layout's current selection, and the list is replaced on every event,
                // so deselecting every tag leaves an empty list and submit then asks for a tag
                // again.
                selectedList = flowlayout.getSelectedList();
                Log.e("aaaaaa", "onSelected: =" + selectedList.hashCode());
                selectedTags = new ArrayList<>();
                mValsSelected = new EvaluationTagBean();
                for (Integer integer : selectedList) {
                    mValsSelected = evaluationTagList.get(integer);
                    selectedTags.add(mValsSelected);
                }
            }
        });
    }

    @Override
    public void getEvaluationTagError() {
        //失败
    }


    @Override
    public void onRatingChange(MyRatingBar view, float ratingCount) {
        // Dispatches on the view id because one listener serves three bars. For example, bar02
        // reporting 3.5f stores "3.5" in rat2, and any other id is ignored.
        switch (view.getId()) {
            case R.id.bar01:
                rat1 = String.valueOf(ratingCount);
                break;
            case R.id.bar02:
                rat2 = String.valueOf(ratingCount);
                break;
            case R.id.bar03:
                rat3 = String.valueOf(ratingCount);
                break;
        }
    }

    @OnClick(R.id.tv_submit)
    void onClick(View v) {
        // The click handler is bound only to tv_submit; the id check keeps submit tied to that
        // view.
        if (v.getId() == R.id.tv_submit) {
            submit();
        }
    }

    private void submit() {
        // The checks run in a fixed order: tags, then the three ratings, then the text. The first
        // failure shows its toast and returns without sending a request.
        StringBuilder stringBuilder = new StringBuilder();
        if (selectedTags != null && selectedTags.size() != 0) {
            for (int i = 0; i < selectedTags.size(); i++) {
                // A single selected tag yields just its value; for example, a tag value of 12
                // gives labelIds "12".
                if (selectedTags.size() == 1) {
                    stringBuilder.append(selectedTags.get(i).getValue());
                    labelIds = stringBuilder.toString();
                } else {
                    stringBuilder.append(selectedTags.get(i).getValue()).append(",");
                    labelIds = stringBuilder.toString();
                }
            }
        } else {
            ToastUtil.toast(this, "请选择对教师的印象");
            return;
        }

        if (TextUtils.isEmpty(rat1)) {
            ToastUtil.toast(this, "请为老师的专业程度做出评分");
            return;
        }
        if (TextUtils.isEmpty(rat2)) {
            ToastUtil.toast(this, "请为老师的上课状态做出评分");
            return;
        }
        if (TextUtils.isEmpty(rat3)) {
            ToastUtil.toast(this, "请为老师的综合评价做出评分");
            return;
        }
        // Length is counted after trimming, so surrounding spaces don't count toward the minimum;
        // "  abc  " counts as 3 characters.
        String content = et.getText().toString().trim();
        if (content.length() < 10) {
            ToastUtil.toast(this, "教师评价最少输入10个字");
            return;
        }
        // courseId goes out as appoint_id, and the ratings from bar01, bar02 and bar03 go out as
        // pronun, class_status and comp_evaluate respectively.
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("teacher_id", teacherId);
        stringObjectHashMap.put("appoint_id", courseId);
        stringObjectHashMap.put("labelIds", labelIds);
        stringObjectHashMap.put("content", content);
        stringObjectHashMap.put("pronun", rat1);
        stringObjectHashMap.put("class_status", rat2);
        stringObjectHashMap.put("comp_evaluate", rat3);
        mPresenter.submitEvaluate(stringObjectHashMap);
    }

    @Override
    public void submitEvaluateSuccess(Object o) {
        ToastUtil.toast(this, "您的课后评价已经完成");
        // Posts an empty string under the tag "refresh_earn_bean" so subscribers of that tag can
        // react. RESULT_OK then tells a caller that started this screen for a result that the
        // evaluation went through.
        EventBus.getDefault().post("", "refresh_earn_bean");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void submitEvaluateError() {
        //失败
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is shown.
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
}
