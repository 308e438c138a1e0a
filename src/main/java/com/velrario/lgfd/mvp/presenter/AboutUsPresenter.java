/*
 * Presenter that fetches the about-us data. It hands the model's request, the view, and a success
 * callback that unwraps BaseResponse.getData() to RxUtils.request.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.AboutUsContract;
import com.velrario.lgfd.mvp.model.entity.AboutUsBean;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

@ActivityScope
public class AboutUsPresenter extends BasePresenter<AboutUsContract.Model, AboutUsContract.View> {

    @Inject
    public AboutUsPresenter(AboutUsContract.Model model, AboutUsContract.View rootView) {
        super(model, rootView);
    }

    public void getAboutUs() {
        // No view-specific error method is given (null), unlike presenters that pass a matching
        // Error callback. addDispose registers the subscription with the presenter so it ends with
        // it.
        addDispose(RxUtils.request(mModel.getAboutUs(), mRootView, (BaseResponse<AboutUsBean> r) -> mRootView.getAboutUsSuccess(r.getData()), null));
    }
}
