/*
 * Fragment-scoped data source for the appointment screen. Each method gets the CommonService
 * Retrofit proxy from the repository manager and returns its Observable, one for the user's
 * package and one for the buy request. The injected Gson and Application are dropped in onDestroy.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.AppointmentContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class AppointmentModel extends BaseModel implements AppointmentContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AppointmentModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable getUserPackage()
    {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserPackage();
    }

    @Override
    public Observable sengBuyRequest()
    {
        // Takes no arguments, so the request carries only what the service declaration fixes; it
        // is sent only when the Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sengBuyRequest();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Nulled after super.onDestroy so the fragment-scoped model keeps no reference to the
        // Application.
        this.mGson = null;
        this.mApplication = null;
    }
}
