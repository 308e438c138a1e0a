/*
 * Activity-scoped model that forwards SMS-code, registration, password-reset and user-information
 * requests to the CommonService Retrofit interface from the inherited repository manager. Each
 * method returns the service's Observable without subscribing, leaving execution and error
 * handling to the caller, and the injected fields are nulled on destroy after the base cleanup.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.RegisterContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable sendSmsCode(HashMap<String, Object> map) {
        // This map, like those given to register and resetPassword, is passed through unchecked,
        // so supplying the keys the service expects is the caller's job.
        return mRepositoryManager.obtainRetrofitService( CommonService.class)
                .sendSmsCode(map);
    }

    @Override
    public Observable register(HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService( CommonService.class)
                .register(map);
    }

    @Override
    public Observable resetPassword(HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService( CommonService.class)
                .resetPassword(map);
    }

    @Override
    public Observable getUserInformation() {
        // Takes no arguments, so whatever identifies the user must travel outside this call, for
        // example in the repository's shared Retrofit setup.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getUserInformation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
