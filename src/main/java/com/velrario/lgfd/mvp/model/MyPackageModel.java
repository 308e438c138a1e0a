/*
 * Model with no request methods of its own. It holds only the repository manager passed to
 * BaseModel plus the field-injected Gson and Application, and clears those two fields in onDestroy
 * after the base cleanup runs.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.MyPackageContract;

import javax.inject.Inject;

@ActivityScope
public class MyPackageModel extends BaseModel implements MyPackageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyPackageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
