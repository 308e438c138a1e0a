/*
 * Fragment-scoped model offering three requests that take no parameters. Each request obtains the
 * CommonService Retrofit interface from the repository manager and returns its Observable without
 * subscribing. Gson and Application arrive by field injection after the constructor and are
 * cleared in onDestroy.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.MineContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MineModel extends BaseModel implements MineContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * With no arguments, every call makes the same request. The raw Observable leaves parsing of
     * the result to the subscriber.
     */
    @Override
    public Observable getCustomerService() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getCustomerService();
    }

    @Override
    public Observable getDownloadCenter() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getDownloadCenter();
    }

    @Override
    public Observable getStudyGuide() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getStudyGuide();
    }

    /**
     * Both fields are nulled after super.onDestroy(), so this model stops holding the Application
     * and Gson references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
