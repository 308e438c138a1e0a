/*
 * Data layer for the password-setting screen. setPassword forwards the caller's parameter map and
 * getUserInformation forwards nothing, each to the matching CommonService call. The service comes
 * from the repository manager held by BaseModel, and its Observable is returned untouched, so
 * subscribing, threading and error handling are left to the caller.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.SetPasswordContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class SetPasswordModel extends BaseModel implements SetPasswordContract.Model {
    /**
     * Package-private so the same-package injector can assign it after construction; it is null
     * until then and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the model no longer keeps the Application or Gson
        // alive once its activity scope ends.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable setPassword(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .setPassword(params);
    }

    @Override
    public Observable getUserInformation() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getUserInformation();
    }
}
