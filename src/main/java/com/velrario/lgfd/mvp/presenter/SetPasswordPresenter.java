/*
 * Sets a password from the caller's map and also offers a user-info fetch. setPassword hands the
 * unwrapped LoginBean to the view, and both calls have their own error method.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.SetPasswordContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.LoginBean;
import com.velrario.lgfd.mvp.model.entity.UserInfoBean;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SetPasswordPresenter extends BasePresenter<SetPasswordContract.Model, SetPasswordContract.View> {

    @Inject
    public SetPasswordPresenter(SetPasswordContract.Model model, SetPasswordContract.View rootView) {
        super(model, rootView);
    }

    public void setPassword(HashMap<String, Object> map) {
        // No order between the two requests is enforced here. A view that needs user info after
        // the password is set has to call getUserInformation itself, for example from
        // setPasswordSuccess.
        addDispose(RxUtils.request(mModel.setPassword(map), mRootView, (BaseResponse<LoginBean> r) -> mRootView.setPasswordSuccess(r.getData()), mRootView::setPasswordError));
    }

    public void getUserInformation() {
        addDispose(RxUtils.request(mModel.getUserInformation(), mRootView, (BaseResponse<UserInfoBean> r) -> mRootView.getUserInformationSuccess(r.getData()), mRootView::getUserInformationError));
    }
}
