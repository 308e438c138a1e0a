/*
 * Requests the list of courses to choose from, using the caller's map. Success hands the unwrapped
 * ChooseCourseBean to the view, and failure goes to the view's own error method.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.ChooseingCourseContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.ChooseCourseBean;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ChooseingCoursePresenter extends BasePresenter<ChooseingCourseContract.Model, ChooseingCourseContract.View> {

    @Inject
    public ChooseingCoursePresenter(ChooseingCourseContract.Model model, ChooseingCourseContract.View rootView) {
        super(model, rootView);
    }

    public void getChooseCourseList(HashMap<String, Object> map) {
        // The map is passed to the model as is, so this presenter adds no parameters, paging or
        // defaults of its own.
        addDispose(RxUtils.request(mModel.getChooseCourseList(map), mRootView, (BaseResponse<ChooseCourseBean> r) -> mRootView.getChooseCourseListSuccess(r.getData()), mRootView::getChooseCourseListError));
    }
}
