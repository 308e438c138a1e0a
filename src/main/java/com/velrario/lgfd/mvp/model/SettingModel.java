/*
 * Data layer for the settings screen. checkUpdates obtains the CommonService Retrofit interface
 * from the repository manager inherited from BaseModel and returns its Observable as is. Gson and
 * Application are set by field injection after construction and dropped in onDestroy.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.SettingContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable checkUpdates() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .checkUpdates();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown so the scoped model stops referencing the Application
        // and Gson once its screen is gone.
        this.mGson = null;
        this.mApplication = null;
    }
}
