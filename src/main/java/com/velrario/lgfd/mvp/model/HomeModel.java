/*
 * Serves the fragment-scoped home screen's network calls. Each method gets CommonService from the
 * repository manager and returns that call's Observable unchanged. Three calls take no input: home
 * info, unread messages and customer service. Three take a parameter map: the free package,
 * announcement detail and company profile detail. Gson and Application are injected after
 * construction and nulled in onDestroy. None of the request methods read them.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.HomeContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Methods without input send no parameters. The service is looked up afresh on every call.
     */
    @Override
    public Observable getHome() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getHomeInfo();
    }

    @Override
    public Observable getUnReadMessages() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUnReadMessages();
    }

    /**
     * The map is forwarded without checks, so a null or empty map reaches the service as it is.
     */
    @Override
    public Observable getFreePackage(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getFreePackage(params);
    }

    @Override
    public Observable getCustomerService() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCustomerService();
    }

    @Override
    public Observable getAnnounceMentDetail(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAnnounceMentDetail(params);
    }

    @Override
    public Observable getCompanyPofileDetail(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCompanyPofileDetail(params);
    }

    /**
     * Releases both injected references after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
