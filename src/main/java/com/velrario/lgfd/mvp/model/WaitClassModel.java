/*
 * Model for the fragment listing classes waiting to be attended. It turns a request body into the
 * CommonService waiting-appointment Observable. Gson and Application are injected after the
 * constructor runs and are nulled in onDestroy after the base clean-up.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.WaitClassContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * ================================================
 * 待上课fragment
 * <p>
 */
@FragmentScope
public class WaitClassModel extends BaseModel implements WaitClassContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WaitClassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable getWaitAppoint(RequestBody requestBody) {
        // Looks up the Retrofit service through the repository manager on each call and forwards
        // the body unchanged. Subscribing to the result is what starts the request.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWaitAppoint(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
