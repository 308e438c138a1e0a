/*
 * Books lessons from a teacher's course package, one teaching material for each chosen time slot.
 * The intent supplies the package, the teacher and a JSON list of time slots, and one empty
 * selection is made per slot. The teacher's top-level materials are loaded into a nested adapter.
 * Picking a material for the slot at selectParentNum opens a level screen or a course screen, and
 * the bean it returns replaces that slot's selection. The reserve button sends every selection
 * once each slot has a course; success then locks the time, posts a user-info refresh event and
 * opens the success screen.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velrario.lgfd.R;
import com.velrario.lgfd.app.base.BaseRealActivity;
import com.velrario.lgfd.di.component.DaggerChoosingTeachingMaterialsComponent;
import com.velrario.lgfd.mvp.contract.ChoosingTeachingMaterialsContract;
import com.velrario.lgfd.mvp.listener.OnCallBackListener;
import com.velrario.lgfd.mvp.model.entity.CallBackBean;
import com.velrario.lgfd.mvp.model.entity.SelectedCourseBean;
import com.velrario.lgfd.mvp.model.entity.TeacherDetailsBean;
import com.velrario.lgfd.mvp.model.entity.TeachingMaterialsBean;
import com.velrario.lgfd.mvp.presenter.ChoosingTeachingMaterialsPresenter;
import com.velrario.lgfd.mvp.ui.adapter.TeachingMaterialsParentAdapter;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * description: 选择教材
 */
public class ChoosingTeachingMaterialsActivity extends BaseRealActivity<ChoosingTeachingMaterialsPresenter> implements ChoosingTeachingMaterialsContract.View {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv)
    RecyclerView rv;

    private TeachingMaterialsParentAdapter adapter;

    /**
     * Time slots decoded from the "json" extra; index i here matches index i in mListSelected.
     */
    private List<TeacherDetailsBean.AppointTimeListBean.ExpBean> mListTime = new ArrayList<>();
    private List<TeachingMaterialsBean.ListBean> mListLevel = new ArrayList<>();
    private String packageId = "";//课包id
    private String time = "";//时间戳
    private String teacherId = "";
    private String teacherName = "";
    private String teacherPic = "";
    private String json = "";
    /**
     * One selection per time slot, in slot order; it starts as empty beans, and returned results
     * replace them.
     */
    private List<SelectedCourseBean> mListSelected = new ArrayList<>();//已选择

    /**
     * Index of the slot being filled. It is read when a selection is built and when a result is
     * stored, and this class itself never changes it from -1, so it must hold a valid slot index
     * before a type 1 callback or a result arrives.
     */
    public int selectParentNum = -1;
    public int selectChildNum = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChoosingTeachingMaterialsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_choosing_teaching_materials;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();
        requestData();
    }

    private void initTitle() {
        tv_title.setText("选择教材");
        packageId = getIntent().getStringExtra("packageId");
        time = getIntent().getStringExtra("time");
        teacherId = getIntent().getStringExtra("teacherId");
        teacherName = getIntent().getStringExtra("teacherName");
        teacherPic = getIntent().getStringExtra("teacherPic");
        json = getIntent().getStringExtra("json");

        // The TypeToken lets Gson build a typed list; a JSON array of two slots gives two ExpBeans
        // and, below, two empty selections.
        mListTime = new Gson().fromJson(json, new TypeToken<List<TeacherDetailsBean.AppointTimeListBean.ExpBean>>() {
        }.getType());

        for (TeacherDetailsBean.AppointTimeListBean.ExpBean expBean : mListTime) {
            SelectedCourseBean selectedCourseBean = new SelectedCourseBean();
            mListSelected.add(selectedCourseBean);
        }
    }

    /**
     * 获取数据
     */
    private void requestData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("teacher_id", teacherId);
        map.put("level_id", "");
        mPresenter.getTeachingMaterialsList(map);
    }

    @Override
    public void getTeachingMaterialsListSuccess(TeachingMaterialsBean result) {
        mListLevel = result.getList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        // The adapter shares the slot, material and selection lists with this screen and reports
        // taps as a CallBackBean whose type chooses the action.
        adapter = new TeachingMaterialsParentAdapter(this, mListTime, mListLevel, mListSelected, new OnCallBackListener() {
            @Override
            public void callBack(Object o) {
                CallBackBean callBackBean = (CallBackBean) o;
                // Type 0 only redraws the rows.
                if (callBackBean.getType() == 0) {
                    adapter.notifyDataSetChanged();
                } else if (1 == callBackBean.getType()) {//选择课程
                    // Type 1 starts a new selection from the teacher fields, the tapped material
                    // as a path entry and the slot at selectParentNum.
                    SelectedCourseBean selectedCourseBean = new SelectedCourseBean();

                    selectedCourseBean.setTeacherID(teacherId);
                    selectedCourseBean.setTeacherName(teacherName);
                    selectedCourseBean.setTeacherPic(teacherPic);
                    SelectedCourseBean.levelBean levelBean = new SelectedCourseBean.levelBean(mListLevel.get(callBackBean.getChildPos()).getKnowledge_level_id(),
                            mListLevel.get(callBackBean.getChildPos()).getKnowledge_level_name());
                    selectedCourseBean.getListLevel().add(levelBean);

                    selectedCourseBean.setTimeID(mListTime.get(selectParentNum).getTime_id());
                    selectedCourseBean.setTime(mListTime.get(selectParentNum).getDate_time());

                    //课程id
                    StringBuilder sb = new StringBuilder();
                    // Lists every slot's course id, each preceded by a comma; slots holding "7"
                    // and "9" give ",7,9". The string travels on inside the JSON.
                    for (SelectedCourseBean bean : mListSelected) {
                        sb.append(",");
                        sb.append(bean.getCourseID());
                    }
                    selectedCourseBean.setIds(sb.toString());

                    // A material marked "1" has sub-levels, so the path goes to
                    // ChoosingTeachingMaterialsNextActivity together with the teacher id.
                    if ("1".equals(mListLevel.get(callBackBean.getChildPos()).getIs_level())) {//层级
                        Intent intent = new Intent();
                        intent.setClass(ChoosingTeachingMaterialsActivity.this, ChoosingTeachingMaterialsNextActivity.class);
                        intent.putExtra("teacherId", teacherId);
                        intent.putExtra("json", new Gson().toJson(selectedCourseBean));
                        startActivityForResult(intent, 200);
                    } else {//课程
                        // The course screen reads only the last path entry for its title and
                        // query, so with this entry last it lists this material's courses.
                        SelectedCourseBean.levelBean levelBean1 = new SelectedCourseBean.levelBean(mListLevel.get(callBackBean.getChildPos()).getKnowledge_level_id(),
                                mListLevel.get(callBackBean.getChildPos()).getKnowledge_level_name());
                        selectedCourseBean.getListLevel().add(levelBean1);

                        Intent intent = new Intent();
                        intent.setClass(ChoosingTeachingMaterialsActivity.this, ChooseingCourseActivity.class);
                        intent.putExtra("json", new Gson().toJson(selectedCourseBean));
                        // Both branches use request code 200, so onActivityResult stores the
                        // result of either screen in the same way.
                        startActivityForResult(intent, 200);
                    }
                }
            }
        });
        rv.setAdapter(adapter);
    }

    @Override
    public void getTeachingMaterialsListError() {

    }

    @Override
    public void appointCourseSuccess() {
        // Once the booking is accepted the slot is locked, with the "time" extra sent as
        // exp_timestamp; lockTimeSuccess carries the flow on from there.
        HashMap<String, Object> map = new HashMap<>();
        map.put("teacher_id", teacherId);
        map.put("exp_timestamp", time);
        map.put("type", "1");
        mPresenter.lockTime(map);
        //刷新数据
        EventBus.getDefault().post("", "refresh_user_info");
    }

    @Override
    public void lockTimeSuccess() {
        Intent intent = new Intent();
        intent.setClass(this, CourseBookingSuccessfulActivity.class);
        // The success screen gets every selection as one JSON list.
        intent.putExtra("json", new Gson().toJson(mListSelected));
        startActivityForResult(intent, 200);
    }

    /**
     * 下单
     */
    private void reservation() {
        //判断课程有没有选择
        int num = 0;
        // Counts the slots whose course id is set; any slot left empty stops the booking with a
        // message. With no slots at all, count and size are both 0, so an empty array is sent.
        for (SelectedCourseBean bean : mListSelected) {
            if (!TextUtils.isEmpty(bean.getCourseID())) {
                num++;
            }
        }

        if (num != mListSelected.size()) {
            showMessage("请选择教材！");
            return;
        }

        JSONArray jsonArray = new JSONArray();
        // Builds one object per slot in slot order. data_id comes from the timestamp that
        // onActivityResult stored on the bean.
        for (int i = 0; i < mListSelected.size(); i++) {
            JSONObject object = new JSONObject();
            try {
                object.put("data_id", mListSelected.get(i).getTimeLong());
                object.put("time_id", mListSelected.get(i).getTimeID());
                object.put("knowledge_id", mListSelected.get(i).getCourseID());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(object);
        }

        mPresenter.appointCourse(packageId, teacherId, jsonArray);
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

    @OnClick(R.id.tv_reservation)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_reservation) {//预约
            reservation();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the slot's previous selection.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 200) {
            // The returned bean gets its slot's timestamp, later sent as data_id. It then replaces
            // the selection at selectParentNum, and adapter.update redraws the rows from the list.
            SelectedCourseBean selectedCourseBean = (SelectedCourseBean) data.getSerializableExtra("selectedCourseBean");
            selectedCourseBean.setTimeLong(mListTime.get(selectParentNum).getTime_stamp());
            mListSelected.set(selectParentNum, selectedCourseBean);
            adapter.update(mListSelected);
        }
    }
}
