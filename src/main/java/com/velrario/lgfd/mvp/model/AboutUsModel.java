/*
 * Supplies the about-us data for an activity-scoped presenter by getting the CommonService
 * Retrofit proxy from the repository manager on each call. The injected Gson and Application are
 * held only until onDestroy clears them.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.AboutUsContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AboutUsModel extends BaseModel implements AboutUsContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AboutUsModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable getAboutUs()
    {
        // Gets the service proxy per call; no request is made until the returned Observable is
        // subscribed.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAboutUs();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Cleared after the base cleanup so the destroyed model keeps no reference to the
        // Application.
        this.mGson = null;
        this.mApplication = null;
    }
}
