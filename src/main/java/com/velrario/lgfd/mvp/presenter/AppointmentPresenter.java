/*
 * Fragment-scoped presenter with two independent calls. Loading the user's packages sends both its
 * result and its failure to dedicated view methods. Sending a buy request only signals success.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.AppointmentContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.UserPackageBean;

import javax.inject.Inject;

@FragmentScope
public class AppointmentPresenter extends BasePresenter<AppointmentContract.Model, AppointmentContract.View> {

    @Inject
    public AppointmentPresenter(AppointmentContract.Model model, AppointmentContract.View rootView) {
        super(model, rootView);
    }

    public void getUserPackage() {
        addDispose(RxUtils.request(mModel.getUserPackage(), mRootView, (BaseResponse<UserPackageBean> r) -> mRootView.getUserPackageSuccess(r.getData()), mRootView::getUserPackageError));
    }

    public void sengBuyRequest() {
        // Success ignores the response body and only notifies the view. The error callback is
        // null, so this call has no dedicated failure method.
        addDispose(RxUtils.request(mModel.sengBuyRequest(), mRootView, (BaseResponse<Object> r) -> mRootView.sengBuyRequestSuccess(), null));
    }
}
