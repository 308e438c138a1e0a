/*
 * Loads one course's details and cancels a course, each with its own success and error methods on
 * the view. Both take the caller's map unchanged.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.ClassDetailsContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.CourseDetailsBean;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ClassDetailsPresenter extends BasePresenter<ClassDetailsContract.Model, ClassDetailsContract.View> {

    @Inject
    public ClassDetailsPresenter(ClassDetailsContract.Model model, ClassDetailsContract.View rootView) {
        super(model, rootView);
    }

    public void courseDetails(HashMap<String, Object> map) {
        addDispose(RxUtils.request(mModel.courseDetails(map), mRootView, (BaseResponse<CourseDetailsBean> r) -> mRootView.courseDetailsSuccess(r.getData()), mRootView::courseDetailsError));
    }

    public void cancelCourse(HashMap<String, Object> map) {
        // Cancel success passes no data to the view, so showing the updated state requires another
        // courseDetails request.
        addDispose(RxUtils.request(mModel.cancelCourse(map), mRootView, (BaseResponse<Object> r) -> mRootView.cancelCourseSuccess(), mRootView::cancelCourseError));
    }
}
