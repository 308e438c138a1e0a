/*
 * Holds just the injected model and view for the welcome screen. It defines no requests, so its
 * behaviour is entirely that of BasePresenter.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.mvp.contract.WelcomeContract;

import javax.inject.Inject;

@ActivityScope
public class WelcomePresenter extends BasePresenter<WelcomeContract.Model, WelcomeContract.View> {

    @Inject
    public WelcomePresenter(WelcomeContract.Model model, WelcomeContract.View rootView) {
        super(model, rootView);
    }
}
