/*
 * Loads the tags offered for an evaluation and submits an evaluation built from the caller's map.
 * Each result goes to its own success or error method on the view.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.StudentEvaluationContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.EvaluationTagBean;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class StudentEvaluationPresenter extends BasePresenter<StudentEvaluationContract.Model, StudentEvaluationContract.View> {

    @Inject
    public StudentEvaluationPresenter(StudentEvaluationContract.Model model, StudentEvaluationContract.View rootView) {
        super(model, rootView);
    }

    public void getEvaluationTag() {
        // The tags arrive as a List of EvaluationTagBean unwrapped from the response.
        addDispose(RxUtils.request(mModel.getEvaluationTag(), mRootView, (BaseResponse<List<EvaluationTagBean>> r) -> mRootView.getEvaluationTagSuccess(r.getData()), mRootView::getEvaluationTagError));
    }

    public void submitEvaluate(HashMap<String, Object> map) {
        // Unlike the other Object-typed responses in these presenters, the data returned for a
        // submitted evaluation is still forwarded to the view.
        addDispose(RxUtils.request(mModel.submitEvaluate(map), mRootView, (BaseResponse<Object> r) -> mRootView.submitEvaluateSuccess(r.getData()), mRootView::submitEvaluateError));
    }
}
