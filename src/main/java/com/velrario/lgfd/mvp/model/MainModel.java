/*
 * Provides the activity-scoped main screen's startup requests: places and disciplines, user
 * information and an update check. Each one gets CommonService from the repository manager and
 * returns the raw Observable. None takes input. Gson and Application are filled in after
 * construction and cleared in onDestroy. The three request methods never read them.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.MainContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The service is looked up on every call. No arguments are sent and nothing is cached here.
     */
    @Override
    public Observable getPlacesAndDiscipline() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPlacesAndDiscipline();
    }

    @Override
    public Observable getUserInformation() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserInformation();
    }

    /**
     * The update check sends no version or parameters from this method.
     */
    @Override
    public Observable checkUpdates() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkUpdates();
    }

    /**
     * Runs the base cleanup, then releases the two injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
