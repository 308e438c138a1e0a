/*
 * Presenter with no request methods. It only binds the injected model and view through
 * BasePresenter within the activity scope.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.mvp.contract.BigPhotoContract;

import javax.inject.Inject;

@ActivityScope
public class BigPhotoPresenter extends BasePresenter<BigPhotoContract.Model, BigPhotoContract.View> {

    @Inject
    public BigPhotoPresenter(BigPhotoContract.Model model, BigPhotoContract.View rootView) {
        super(model, rootView);
    }
}
