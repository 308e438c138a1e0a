/*
 * Fetches one teacher's details using the caller's parameter map. It hands the unwrapped
 * TeacherDetailsBean to the view, or calls getTeacherDetailsError on failure. The subscription is
 * registered with addDispose.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.TeacherDetailsContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.TeacherDetailsBean;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class TeacherDetailsPresenter extends BasePresenter<TeacherDetailsContract.Model, TeacherDetailsContract.View> {

    @Inject
    public TeacherDetailsPresenter(TeacherDetailsContract.Model model, TeacherDetailsContract.View rootView) {
        super(model, rootView);
    }

    public void getTeacherDetails(HashMap<String, Object> map) {
        addDispose(RxUtils.request(mModel.getTeacherDetails(map), mRootView, (BaseResponse<TeacherDetailsBean> r) -> mRootView.getTeacherDetailsSuccess(r.getData()), mRootView::getTeacherDetailsError));
    }
}
