/*
 * Sends a password change built from the caller's map. It reports success with the response data,
 * or failure through the view's error method.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.ChangePasswordContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.Model, ChangePasswordContract.View> {

    @Inject
    public ChangePasswordPresenter(ChangePasswordContract.Model model, ChangePasswordContract.View rootView) {
        super(model, rootView);
    }

    public void changePassword(HashMap<String, Object> map) {
        // The response type is Object, yet r.getData() is still passed on, so the view receives an
        // untyped payload.
        addDispose(RxUtils.request(mModel.changePassword(map), mRootView, (BaseResponse<Object> r) -> mRootView.changePasswordSuccess(r.getData()), mRootView::changePasswordError));
    }
}
