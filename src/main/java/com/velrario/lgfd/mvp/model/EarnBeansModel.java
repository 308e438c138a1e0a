/*
 * Supplies the earn-beans screen's presenter with four server calls. Each call fetches the
 * CommonService proxy from the repository manager and returns that endpoint's Observable
 * unchanged, and no request is sent until the caller subscribes. The injected Gson and Application
 * arrive after construction and are cleared in onDestroy.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.EarnBeansContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class EarnBeansModel extends BaseModel implements EarnBeansContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EarnBeansModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Returned as a raw Observable, so items arrive untyped and callers must treat them as
     * BaseResponse<EarnBeansTaskBean> themselves.
     */
    @Override
    public Observable earnBeansTask() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).earnBeansTask();
    }

    @Override
    public Observable signIn() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).signIn();
    }

    @Override
    public Observable shareGetBeans(HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).shareGetBeans(map);
    }

    @Override
    public Observable exchangeBeans(HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).exchangeBeans(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
