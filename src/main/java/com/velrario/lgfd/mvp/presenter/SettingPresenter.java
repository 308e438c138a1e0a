/*
 * Checks for app updates from the settings screen. It hands the unwrapped CheckUpdatesBean to
 * checkUpdatesSuccess or reports failure through checkUpdatesError, and keeps no state beyond the
 * base presenter.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.app.utils.RxUtils;
import com.velrario.lgfd.mvp.contract.SettingContract;
import com.velrario.lgfd.mvp.model.entity.BaseResponse;
import com.velrario.lgfd.mvp.model.entity.CheckUpdatesBean;

import javax.inject.Inject;

@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView) {
        super(model, rootView);
    }

    public void checkUpdates() {
        addDispose(RxUtils.request(mModel.checkUpdates(), mRootView, (BaseResponse<CheckUpdatesBean> r) -> mRootView.checkUpdatesSuccess(r.getData()), mRootView::checkUpdatesError));
    }
}
