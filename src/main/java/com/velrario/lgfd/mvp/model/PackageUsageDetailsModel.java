/*
 * Activity-scoped model that sends package-usage-detail requests through the CommonService
 * Retrofit interface from the inherited repository manager and releases its injected fields on
 * destroy.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.PackageUsageDetailsContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class PackageUsageDetailsModel extends BaseModel implements PackageUsageDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PackageUsageDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable packageUsageDetails(RequestBody requestBody) {
        // Passes the request body straight to the service and returns its Observable unsubscribed,
        // leaving execution and result handling to the caller.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .packageUsageDetails(requestBody);
    }

    @Override
    public void onDestroy() {
        // Parent cleanup happens first; after that, mGson and mApplication are null for the rest
        // of this model's life.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
