/*
 * Runs the sign-in and user-profile requests for an activity-scoped screen through CommonService,
 * which it gets from the repository manager. Sign-in comes in three forms: account and password
 * strings, a general parameter map, or a one-click parameter map. getUserInformation takes no
 * input. Every method returns the service's raw Observable. The injected Gson and Application are
 * cleared in onDestroy.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.LoginContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Both strings are forwarded as given, with no trimming or null checks here.
     */
    @Override
    public Observable login(String account, String password) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).login(account, password);
    }

    /**
     * Both map-based logins pass the map unchanged, so its keys must match what the service
     * expects.
     */
    @Override
    public Observable login01(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).login01(params);
    }

    @Override
    public Observable oneClickLogin(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).oneClickLogin(params);
    }

    /**
     * Takes no parameters. Any user context must come from the service layer.
     */
    @Override
    public Observable getUserInformation() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserInformation();

    }

    /**
     * Base cleanup runs first, then both injected references are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
