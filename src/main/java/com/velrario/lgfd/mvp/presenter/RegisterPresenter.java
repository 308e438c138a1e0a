/*
 * Covers registration, SMS code sending, password reset and a user-info fetch. Each method passes
 * the caller's map, or nothing, to the model and routes the outcome to a dedicated success or
 * error method on the view.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.RegisterContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.LoginBean;
import com.velrario.lgfd.mvp.model.entity.UserInfoBean;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        super(model, rootView);
    }

    public void register(HashMap<String, Object> map, boolean isLogin) {
        // isLogin is not sent to the server. The lambda captures it and passes it back with the
        // LoginBean, so the view gets the flag it supplied together with the result.
        addDispose(RxUtils.request(mModel.register(map), mRootView, (BaseResponse<LoginBean> r) -> mRootView.registerSuccess(r.getData(), isLogin), mRootView::registerError));
    }

    public void sendSmsCode(HashMap<String, Object> map) {
        // The SMS code and password reset responses are not forwarded, so only success or failure
        // reaches the view.
        addDispose(RxUtils.request(mModel.sendSmsCode(map), mRootView, (BaseResponse<Object> r) -> mRootView.sendSmsCodeSuccess(), mRootView::sendSmsCodeError));
    }

    public void resetPassword(HashMap<String, Object> map) {
        addDispose(RxUtils.request(mModel.resetPassword(map), mRootView, (BaseResponse<Object> r) -> mRootView.resetPasswordSuccess(), mRootView::resetPasswordError));
    }

    public void getUserInformation() {
        addDispose(RxUtils.request(mModel.getUserInformation(), mRootView, (BaseResponse<UserInfoBean> r) -> mRootView.getUserInformationSuccess(r.getData()), mRootView::getUserInformationError));
    }
}
