/*
 * Activity-scoped source for changing the password. changePassword hands the caller's parameter
 * map to the CommonService Retrofit proxy from the repository manager and returns its Observable,
 * which is not subscribed here. The injected Gson and Application are kept until onDestroy clears
 * them.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.ChangePasswordContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ChangePasswordModel extends BaseModel implements ChangePasswordContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChangePasswordModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable changePassword(HashMap<String, Object> params)
    {
        // The map goes through as given; the request is sent only when the caller subscribes to
        // the Observable.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).changePassword(params);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
