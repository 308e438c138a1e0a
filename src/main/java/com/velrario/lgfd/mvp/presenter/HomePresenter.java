/*
 * Drives the home screen's network calls. Each method asks the model for one resource, passes that
 * call and the view to RxUtils.request, and registers the returned subscription through addDispose
 * so the base presenter holds it. Success callbacks unwrap BaseResponse.getData() before handing
 * the data to the view. The methods share no state, so the view may call them in any order or
 * together.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.HomeContract;
import com.velrario.lgfd.mvp.model.entity.AnnounceMentDetailBean;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.CompanyProfileDetailBean;
import com.velrario.lgfd.mvp.model.entity.CustomerServiceBean;
import com.velrario.lgfd.mvp.model.entity.HomeBean;
import com.velrario.lgfd.mvp.model.entity.UnReadMessageBean;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    public void getHome() {
        // getHome and getAnnounceMentDetail are the only requests here that also route failures to
        // a view error method.
        addDispose(RxUtils.request(mModel.getHome(), mRootView, (BaseResponse<HomeBean> r) -> mRootView.getHomeSuccess(r.getData()), mRootView::getHomeError));
    }

    public void getCustomerService() {
        // null is passed for the error callback, so a failure produces no view-specific error
        // call. The same holds for the unread-message, company-profile and free-package requests.
        addDispose(RxUtils.request(mModel.getCustomerService(), mRootView, (BaseResponse<CustomerServiceBean> r) -> mRootView.getCustomerServiceSuccess(r.getData()), null));
    }

    public void getUnReadMessages() {
        addDispose(RxUtils.request(mModel.getUnReadMessages(), mRootView, (BaseResponse<UnReadMessageBean> r) -> mRootView.getUnReadMessagesSuccess(r.getData()), null));
    }

    public void getAnnounceMentDetail(HashMap<String, Object> map) {
        addDispose(RxUtils.request(mModel.getAnnounceMentDetail(map), mRootView, (BaseResponse<AnnounceMentDetailBean> r) -> mRootView.getAnnounceMentDetailSuccess(r.getData()), mRootView::getAnnounceMentDetailError));
    }

    public void getCompanyPofileDetail(HashMap<String, Object> map) {
        addDispose(RxUtils.request(mModel.getCompanyPofileDetail(map), mRootView, (BaseResponse<CompanyProfileDetailBean> r) -> mRootView.getCompanyPofileDetailSuccess(r.getData()), null));
    }

    public void getFreePackage(HashMap<String, Object> map) {
        // The free-package response body is ignored and only success is signalled to the view.
        addDispose(RxUtils.request(mModel.getFreePackage(map), mRootView, (BaseResponse<Object> r) -> mRootView.getFreePackageSuccess(), null));
    }
}
