/*
 * Fetches data for the main screen: update info, the current user's information, and places and
 * disciplines. Each method is an independent request whose BaseResponse is unwrapped with
 * getData() for the view's success method. Each also has its own error method, so the view can
 * tell which of the three failed.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.MainContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.CheckUpdatesBean;
import com.velrario.lgfd.mvp.model.entity.PlacesAndDisciplineBean;
import com.velrario.lgfd.mvp.model.entity.UserInfoBean;

import javax.inject.Inject;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    public void checkUpdates() {
        // getData() is handed over even when it is null, so interpreting an empty result is left
        // to the view.
        addDispose(RxUtils.request(mModel.checkUpdates(), mRootView, (BaseResponse<CheckUpdatesBean> r) -> mRootView.checkUpdatesSuccess(r.getData()), mRootView::checkUpdatesError));
    }

    public void getUserInformation() {
        addDispose(RxUtils.request(mModel.getUserInformation(), mRootView, (BaseResponse<UserInfoBean> r) -> mRootView.getUserInformationSuccess(r.getData()), mRootView::getUserInformationError));
    }

    public void getPlacesAndDiscipline() {
        addDispose(RxUtils.request(mModel.getPlacesAndDiscipline(), mRootView, (BaseResponse<PlacesAndDisciplineBean> r) -> mRootView.getPlacesAndDisciplineSuccess(r.getData()), mRootView::getPlacesAndDisciplineError));
    }
}
