/*
 * Lets the user walk down a tree of knowledge levels to a single course. The path so far arrives
 * as JSON in the "json" extra. Its last level gives both the title and the id sent to the
 * presenter, whose success callback fills the list and builds the adapter. nextStep, reached from
 * the adapter callback or the next button, either opens this screen again one level deeper or
 * confirms a course in a popup. A confirmed course goes back with RESULT_OK, and every deeper
 * screen's result is passed up in turn, so the stack of screens closes back to the first caller.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.velrario.lgfd.R;
import com.velrario.lgfd.app.base.BaseRealActivity;
import com.velrario.lgfd.di.component.DaggerChooseingCourseComponent;
import com.velrario.lgfd.mvp.contract.ChooseingCourseContract;
import com.velrario.lgfd.mvp.listener.OnCallBackListener;
import com.velrario.lgfd.mvp.model.entity.ChooseCourseBean;
import com.velrario.lgfd.mvp.model.entity.SelectedCourseBean;
import com.velrario.lgfd.mvp.presenter.ChooseingCoursePresenter;
import com.velrario.lgfd.mvp.ui.adapter.ChooseCourseAdapter;
import com.velrario.lgfd.mvp.ui.dialog.ConfirmCourseSelectionPop;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择课程
 */
public class ChooseingCourseActivity extends BaseRealActivity<ChooseingCoursePresenter> implements ChooseingCourseContract.View {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Path and choice for this screen, decoded from the intent in initTitle; nextStep writes the
     * course id and name into it and it is what gets returned.
     */
    private SelectedCourseBean selectedCourseBean;

    /**
     * Replaced whole by the server list on success; nextStep indexes it with the adapter's num, so
     * it must be the same list the adapter was built with.
     */
    private List<ChooseCourseBean.ListBean> mList = new ArrayList<>();
    private ChooseCourseAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChooseingCourseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chooseing_course;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();
        requestData();
    }

    private void initTitle() {
        // The last path entry is the current level: with a path [A, B] the title is B's name. The
        // extra must hold valid JSON with at least one level, or get(size - 1) throws.
        selectedCourseBean = new Gson().fromJson(getIntent().getStringExtra("json"), SelectedCourseBean.class);
        tv_title.setText(selectedCourseBean.getListLevel().get(selectedCourseBean.getListLevel().size() - 1).getLevelName());
    }

    private void requestData() {
        HashMap<String, Object> map = new HashMap<>();
        // Uses the same last entry as the title, so with path [A, B] only B's children are
        // requested; initTitle must have run first to set selectedCourseBean.
        map.put("knowledge_level_id", selectedCourseBean.getListLevel().get(selectedCourseBean.getListLevel().size() - 1).getLevelID());
        mPresenter.getChooseCourseList(map);
    }


    /**
     * 下一步
     */
    private void nextStep() {
        // Nothing happens until the list has loaded and the adapter holds a choice; a negative num
        // means none is chosen yet.
        if (adapter == null || adapter.num < 0) {
            return;
        }

        // An item with Is_level "1" is a further level. This same screen opens again one step
        // deeper under request code 200, with the path plus that level; this screen's own path
        // stays as it was, so backing out and picking again starts from it.
        if ("1".equals(mList.get(adapter.num).getIs_level())) {//层级
            SelectedCourseBean.levelBean levelBean = new SelectedCourseBean.levelBean(mList.get(adapter.num).getKnowledge_level_id(), mList.get(adapter.num).getKnowledge_name());
            selectedCourseBean.getListLevel().add(levelBean);
            Intent intent = new Intent();
            intent.setClass(this, ChooseingCourseActivity.class);
            intent.putExtra("json", new Gson().toJson(selectedCourseBean));
            selectedCourseBean.getListLevel().remove(levelBean);
            startActivityForResult(intent, 200);
        } else { //课程
            // The chosen course is written into the path bean, which the popup is given to show
            // and which its callback returns.
            selectedCourseBean.setCourseID(mList.get(adapter.num).getKnowledge_id());
            selectedCourseBean.setCourseName(mList.get(adapter.num).getKnowledge_name());

            new XPopup.Builder(ChooseingCourseActivity.this).hasShadowBg(true).moveUpToKeyboard(false)
                    .asCustom(new ConfirmCourseSelectionPop(ChooseingCourseActivity.this, selectedCourseBean, new OnCallBackListener() {
                        @Override
                        public void callBack(Object o) {
                            // Confirming returns the bean under "selectedCourseBean" with
                            // RESULT_OK, where a caller that used request code 200 reads it back
                            // in onActivityResult.
                            Intent data = new Intent();
                            data.putExtra("selectedCourseBean", selectedCourseBean);
                            setResult(RESULT_OK, data);
                            finish();
                        }
                    })).show();
        }
    }

    @Override
    public void getChooseCourseListSuccess(ChooseCourseBean result) {
        // Every success builds a new layout manager and adapter, so a repeated load discards the
        // old adapter together with whatever choice it held.
        mList = result.getList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(linearLayoutManager);
        // Whenever the adapter calls back, nextStep runs, which is the same step the next button
        // takes.
        adapter = new ChooseCourseAdapter(this, mList, selectedCourseBean, new OnCallBackListener() {
            @Override
            public void callBack(Object o) {
                nextStep();
            }
        });
        rv.setAdapter(adapter);
    }

    @Override
    public void getChooseCourseListError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @OnClick(R.id.tv_next)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_next) {
            nextStep();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled deeper screen leaves this one open with its path unchanged, so the user can
        // pick again.
        if (resultCode != RESULT_OK) {
            return;
        }

        // Request code 200 is the one nextStep uses for a deeper level. The deeper screen's bean
        // is forwarded unchanged and this screen finishes, so with three stacked screens the
        // course travels back through each one to the first caller.
        if (requestCode == 200) {
            SelectedCourseBean selectedCourseBean = (SelectedCourseBean) data.getSerializableExtra("selectedCourseBean");
            Intent intent = new Intent();
            intent.putExtra("selectedCourseBean", selectedCourseBean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
