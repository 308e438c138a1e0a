/*
 * Runs the three login variants and a user-info fetch for the login screen. All three login
 * methods share loginSuccess and loginError on the view and go through RxUtils.requestWhole, whose
 * emitted value is passed to the view unchanged. getUserInformation instead uses RxUtils.request
 * and unwraps getData().
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.LoginContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.UserInfoBean;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    public void login(String userName, String passWord) {
        // Username and password go to the model as separate arguments, while login01 and
        // oneClickLogin take a prepared parameter map instead.
        addDispose(RxUtils.requestWhole(mModel.login(userName, passWord), mRootView, mRootView::loginSuccess, mRootView::loginError));
    }

    public void login01(HashMap<String, Object> map) {
        addDispose(RxUtils.requestWhole(mModel.login01(map), mRootView, mRootView::loginSuccess, mRootView::loginError));
    }

    public void oneClickLogin(HashMap<String, Object> map) {
        addDispose(RxUtils.requestWhole(mModel.oneClickLogin(map), mRootView, mRootView::loginSuccess, mRootView::loginError));
    }

    public void getUserInformation() {
        addDispose(RxUtils.request(mModel.getUserInformation(), mRootView, (BaseResponse<UserInfoBean> r) -> mRootView.getUserInformationSuccess(r.getData()), mRootView::getUserInformationError));
    }
}
