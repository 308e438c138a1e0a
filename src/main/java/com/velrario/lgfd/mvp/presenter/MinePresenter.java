/*
 * Backs a fragment with three independent lookups: customer service info, the study guide and the
 * download center. The study guide and the download center both arrive as DownloadCenterBean but
 * go to separate view methods, so the view can tell them apart.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.MineContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.CustomerServiceBean;
import com.velrario.lgfd.mvp.model.entity.DownloadCenterBean;

import javax.inject.Inject;

@FragmentScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView) {
        super(model, rootView);
    }

    public void getCustomerService() {
        // All three requests pass null for the error callback, so none reports a failure through a
        // dedicated view method.
        addDispose(RxUtils.request(mModel.getCustomerService(), mRootView, (BaseResponse<CustomerServiceBean> r) -> mRootView.getCustomerServiceSuccess(r.getData()), null));
    }

    public void getStudyGuide() {
        addDispose(RxUtils.request(mModel.getStudyGuide(), mRootView, (BaseResponse<DownloadCenterBean> r) -> mRootView.getStudyGuideSuccess(r.getData()), null));
    }

    public void getDownloadCenter() {
        addDispose(RxUtils.request(mModel.getDownloadCenter(), mRootView, (BaseResponse<DownloadCenterBean> r) -> mRootView.getDownloadCenterSuccess(r.getData()), null));
    }
}
