/*
 * Requests expired-package data for a fragment-scoped screen by passing a request body to
 * CommonService, which it gets from the repository manager. The Gson and Application fields are
 * filled in after construction and cleared in onDestroy.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.ExpiredPackagesContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class ExpiredPackagesModel extends BaseModel implements ExpiredPackagesContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExpiredPackagesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both injected references after the base cleanup. getExpiredPackage never reads them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The service is looked up on every call and its Observable is returned raw, so callers must
     * cast the emitted value themselves.
     */
    @Override
    public Observable getExpiredPackage(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getExpiredPackage(requestBody);

    }
}
