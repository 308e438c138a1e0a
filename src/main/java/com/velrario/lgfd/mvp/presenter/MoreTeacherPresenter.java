/*
 * Fetches a list of teachers with no parameters and hands the unwrapped TeacherListBean to the
 * view, or calls getOptimizTeacherListError on failure. The subscription is registered with
 * addDispose, so the base presenter keeps it with this presenter's other subscriptions.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.MoreTeacherContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.TeacherListBean;

import javax.inject.Inject;

@ActivityScope
public class MoreTeacherPresenter extends BasePresenter<MoreTeacherContract.Model, MoreTeacherContract.View> {

    @Inject
    public MoreTeacherPresenter(MoreTeacherContract.Model model, MoreTeacherContract.View rootView) {
        super(model, rootView);
    }

    public void getOptimizTeacherList() {
        addDispose(RxUtils.request(mModel.getOptimizTeacherList(), mRootView, (BaseResponse<TeacherListBean> r) -> mRootView.getOptimizTeacherListSuccess(r.getData()), mRootView::getOptimizTeacherListError));
    }
}
