/*
 * Requests the teacher list for the filters in the caller's map. It hands the unwrapped
 * TeacherListBean to the view's success method, or the failure to its error method.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.ChooseTeacherContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.TeacherListBean;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ChooseTeacherPresenter extends BasePresenter<ChooseTeacherContract.Model, ChooseTeacherContract.View> {

    @Inject
    public ChooseTeacherPresenter(ChooseTeacherContract.Model model, ChooseTeacherContract.View rootView) {
        super(model, rootView);
    }

    public void getTearcherList(HashMap<String, Object> map) {
        // The map goes to the model unchanged, so every filter key must already be set by the
        // caller. Each call adds a new subscription to the presenter's disposables.
        addDispose(RxUtils.request(mModel.getTearcherList(map), mRootView, (BaseResponse<TeacherListBean> r) -> mRootView.getTearcherListSuccess(r.getData()), mRootView::getTearcherListError));
    }
}
