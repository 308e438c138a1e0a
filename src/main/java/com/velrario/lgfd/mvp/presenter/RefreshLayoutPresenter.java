/*
 * Only stores the injected model and view for the refresh-layout screen. No requests are defined,
 * so everything it does comes from BasePresenter.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.mvp.contract.RefreshLayoutContract;

import javax.inject.Inject;

@ActivityScope
public class RefreshLayoutPresenter extends BasePresenter<RefreshLayoutContract.Model, RefreshLayoutContract.View> {

    @Inject
    public RefreshLayoutPresenter(RefreshLayoutContract.Model model, RefreshLayoutContract.View rootView) {
        super(model, rootView);
    }
}
