/*
 * Shows a two-level list of teaching-material levels for one teacher and sends each tap either to
 * a child fetch, to a new instance of this same screen one level deeper, or to course selection.
 * initData reads the teacherId and the JSON path of chosen levels from the intent, then requests
 * the parents of the last level in that path. The parent reply requests the children of parent 0,
 * and that first child reply builds the adapter. mListParent and mListChild are shared by the
 * presenter callbacks and the adapter, so they must stay index-aligned. An RESULT_OK result for
 * request 200 is passed upward and this screen finishes, so a chain of these screens closes
 * together.
 */
package com.velrario.lgfd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velrario.lgfd.R;
import com.velrario.lgfd.app.base.BaseRealActivity;
import com.velrario.lgfd.di.component.DaggerChoosingTeachingMaterialsNextComponent;
import com.velrario.lgfd.mvp.contract.ChoosingTeachingMaterialsNextContract;
import com.velrario.lgfd.mvp.listener.OnCallBackListener;
import com.velrario.lgfd.mvp.model.entity.CallBackBean;
import com.velrario.lgfd.mvp.model.entity.SelectedCourseBean;
import com.velrario.lgfd.mvp.model.entity.TeachingMaterialsBean;
import com.velrario.lgfd.mvp.presenter.ChoosingTeachingMaterialsNextPresenter;
import com.velrario.lgfd.mvp.ui.adapter.TeachingMaterialsNextParentAdapter;
import com.velrario.lgfd.mvp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChoosingTeachingMaterialsNextActivity extends BaseRealActivity<ChoosingTeachingMaterialsNextPresenter> implements ChoosingTeachingMaterialsNextContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    public int selectParentNum=-1;
    public int selectChildNum=-1;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Path of chosen levels, decoded from the intent JSON; the tap handlers append a level only
     * while serializing it and then remove it, so this path stays fixed for every tap.
     */
    private SelectedCourseBean selectedCourseBean;
    private TeachingMaterialsNextParentAdapter adapter;
    /**
     * Replaced by the "teacherId" extra in initTitle; that is null if the intent lacks the extra.
     */
    private String teacherId="";
    private List<TeachingMaterialsBean.ListBean> mListParent=new ArrayList<>();
    /**
     * One child list per parent, at the same index as its parent; a slot stays empty until its
     * children arrive.
     */
    private List<List<TeachingMaterialsBean.ListBean>> mListChild=new ArrayList<>();
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills mPresenter, which requestParent and requestChild need, so this must run before
        // initData.
        DaggerChoosingTeachingMaterialsNextComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_choosing_teaching_materials_next;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getTeachingMaterialsListError() {

    }

    @Override
    public void getTeachingMaterialsListChildError() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();

        // initTitle must come first because it sets teacherId and selectedCourseBean; for a path
        // [A, B] this requests B's level id, and an empty path makes get(-1) throw.
        requestParent(selectedCourseBean.getListLevel().get(selectedCourseBean.getListLevel().size()-1).getLevelID());
    }

    private void initTitle() {
        tv_title.setText("选择教材");
        teacherId=getIntent().getStringExtra("teacherId");
        selectedCourseBean=new Gson().fromJson(getIntent().getStringExtra("json"), SelectedCourseBean.class);
    }
    private void requestParent(String level_id) {
        HashMap<String,Object> map=new HashMap<>();
        map.put("teacher_id",teacherId);
        map.put("level_id",level_id);
        // The presenter answers through getTeachingMaterialsListSuccess or
        // getTeachingMaterialsListError.
        mPresenter.getTeachingMaterialsList(map);
    }
    private void requestChild(String level_id,int parentPos) {
        HashMap<String,Object> map=new HashMap<>();
        map.put("teacher_id",teacherId);
        map.put("level_id",level_id);
        // parentPos is carried through so that the reply fills the matching slot of mListChild.
        mPresenter.getTeachingMaterialsChildList(map,parentPos);
    }

    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        // The adapter shares both lists by reference; its callback passes a CallBackBean whose
        // type is 0 for a parent tap and 1 for a child tap, with the positions of the tapped row.
        adapter=new TeachingMaterialsNextParentAdapter(this,selectedCourseBean.getTime(),mListParent,mListChild,new OnCallBackListener(){

            @Override
            public void callBack(Object o) {
                CallBackBean object = (CallBackBean) o;
                if (object.getType()==0){
                    // A parent whose is_level is "1" has its children fetched only while its slot
                    // is empty, otherwise the list just redraws; a parent whose reply came back
                    // empty is fetched again on each tap.
                    if ("1".equals(mListParent.get(object.getParentPos()).getIs_level())){
                        if (mListChild.get(object.getParentPos()).size()==0){
                            requestChild(mListParent.get(object.getParentPos()).getKnowledge_level_id(),object.getParentPos());
                        }else{
                            adapter.notifyDataSetChanged();
                        }
                    }else{
                        // A leaf parent goes on as the next level to course selection with
                        // request code 200; this screen's own path stays as it was.
                        SelectedCourseBean.levelBean levelBean=new SelectedCourseBean.levelBean(mListParent.get(object.getParentPos()).getKnowledge_level_id(),mListParent.get(object.getParentPos()).getKnowledge_level_name());
                        selectedCourseBean.getListLevel().add(levelBean);
                        Intent intent=new Intent();
                        intent.setClass(ChoosingTeachingMaterialsNextActivity.this,ChooseingCourseActivity.class);
                        intent.putExtra("json",new Gson().toJson(selectedCourseBean));
                        selectedCourseBean.getListLevel().remove(levelBean);
                        startActivityForResult(intent,200);
                    }
                }else if (1==object.getType()){
                    // A child whose is_level is "1" opens this screen again with the child
                    // appended to the path, so the new screen lists that child's levels; for a
                    // path [A, B] and child C it receives [A, B, C].
                    if ("1".equals(mListChild.get(object.getParentPos()).get(object.getChildPos()).getIs_level())){
                        SelectedCourseBean.levelBean levelBean=new SelectedCourseBean.levelBean(mListChild.get(object.getParentPos()).get(object.getChildPos()).getKnowledge_level_id(),mListChild.get(object.getParentPos()).get(object.getChildPos()).getKnowledge_level_name());
                        selectedCourseBean.getListLevel().add(levelBean);
                        Intent intent=new Intent();
                        intent.setClass(ChoosingTeachingMaterialsNextActivity.this,ChoosingTeachingMaterialsNextActivity.class);
                        intent.putExtra("teacherId",teacherId);
                        intent.putExtra("json",new Gson().toJson(selectedCourseBean));
                        // The JSON already holds the extended path, so removing the level restores
                        // [A, B] for later taps.
                        selectedCourseBean.getListLevel().remove(levelBean);
                        startActivityForResult(intent,200);
                    }else{
                        // A child without sub-levels goes to course selection with the extended
                        // path; teacherId is not passed there.
                        SelectedCourseBean.levelBean levelBean=new SelectedCourseBean.levelBean(mListChild.get(object.getParentPos()).get(object.getChildPos()).getKnowledge_level_id(),mListChild.get(object.getParentPos()).get(object.getChildPos()).getKnowledge_level_name());
                        selectedCourseBean.getListLevel().add(levelBean);
                        Intent intent=new Intent(); //符合条件的时候定义的传值对象
                        intent.setClass(ChoosingTeachingMaterialsNextActivity.this,ChooseingCourseActivity.class);
                        intent.putExtra("json",new Gson().toJson(selectedCourseBean));
                        selectedCourseBean.getListLevel().remove(levelBean);
                        startActivityForResult(intent,200);
                    }
                }
            }
        });
        rv.setAdapter(adapter);
    }

    @Override
    public void getTeachingMaterialsListSuccess(TeachingMaterialsBean teachingMaterialsBean) {
        // The reference is replaced, so the adapter, if it exists, keeps the old list; an empty
        // reply requests no children, so the adapter is never built and the list stays blank.
        mListParent=teachingMaterialsBean.getList();
        if (mListParent.size()>0){
            // Children of parent 0 are loaded without a tap, and their reply builds the list.
            requestChild(mListParent.get(0).getKnowledge_level_id(),0);
        }
    }

    @Override
    public void getTeachingMaterialsListChildSuccess(TeachingMaterialsBean teachingMaterialsBean,int position) {
        // The first child response builds the screen: one empty slot per parent keeps mListChild
        // index-aligned with mListParent before slot 0 is filled and the adapter is made. Later
        // responses, slot 0's included, come from taps after the adapter exists and fill their slot.
        if (adapter==null){
            for (TeachingMaterialsBean.ListBean listBean : mListParent) {
                ArrayList<TeachingMaterialsBean.ListBean> listBeans=new ArrayList<>();
                mListChild.add(listBeans);
            }
            mListChild.set(0,teachingMaterialsBean.getList());
            initList();
        }else{
            List<TeachingMaterialsBean.ListBean> listBeans= teachingMaterialsBean.getList();
            mListChild.set(position,listBeans);
            // The whole child list is handed over even though only one slot changed.
            adapter.update(mListChild);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 200 is handled; any other result leaves this screen
        // open.
        switch (resultCode) {
            case RESULT_OK:
                //当里面的页面操作成功并且要销毁自己返回传的值时
                //接收数据的操作对应上对应的页面即可
                switch (requestCode) {
                    case 200:
                        // The same bean is forwarded unchanged, so when this screen was opened by
                        // another instance of itself, that one forwards it too and the whole chain
                        // closes back to the first caller.
                        SelectedCourseBean selectedCourseBean = (SelectedCourseBean) data.getSerializableExtra("selectedCourseBean");
                        Intent intent=new Intent();
                        intent.putExtra("selectedCourseBean",selectedCourseBean);
                        setResult(RESULT_OK,intent);
                        finish();
                        break;
                }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Toasts the message once the null check has passed.
        ToastUtil.toast(this,message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the given intent through ArmsUtils instead of this activity's own startActivity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
