/*
 * Holds only the injected model and view for its screen. It declares no requests of its own, so
 * all of its behaviour comes from BasePresenter.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.mvp.contract.MyPackageContract;

import javax.inject.Inject;

@ActivityScope
public class MyPackagePresenter extends BasePresenter<MyPackageContract.Model, MyPackageContract.View> {

    @Inject
    public MyPackagePresenter(MyPackageContract.Model model, MyPackageContract.View rootView) {
        super(model, rootView);
    }
}
