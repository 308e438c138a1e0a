/*
 * Serves one request for its contract: getTeachingMaterialsList forwards the caller's parameter
 * map to the CommonService Retrofit interface from the inherited repository manager and returns
 * that Observable as is. This is the same service call ChoosingTeachingMaterialsModel makes. The
 * injected Gson and Application fields are cleared in onDestroy.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.ChoosingTeachingMaterialsNextContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ChoosingTeachingMaterialsNextModel extends BaseModel implements ChoosingTeachingMaterialsNextContract.Model {
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public ChoosingTeachingMaterialsNextModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getTeachingMaterialsList(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTeachingMaterialsList(params);
    }
}
