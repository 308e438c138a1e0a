/*
 * Submits edited personal data from the caller's map. It hands the UserInfoBean taken from the
 * response's getData() to the view, or reports failure through modifyPersonalDataError. Only this
 * one request exists, so the presenter just forwards between model and view.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.ModifyPersonalDataContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.UserInfoBean;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ModifyPersonalDataPresenter extends BasePresenter<ModifyPersonalDataContract.Model, ModifyPersonalDataContract.View> {

    @Inject
    public ModifyPersonalDataPresenter(ModifyPersonalDataContract.Model model, ModifyPersonalDataContract.View rootView) {
        super(model, rootView);
    }

    public void modifyPersonalData(HashMap<String, Object> map) {
        addDispose(RxUtils.request(mModel.modifyPersonalData(map), mRootView, (BaseResponse<UserInfoBean> r) -> mRootView.modifyPersonalDataSuccess(r.getData()), mRootView::modifyPersonalDataError));
    }
}
