/*
 * Sends three requests for its contract through the CommonService Retrofit interface taken from
 * the inherited repository manager: a teaching-materials list query, an appointCourse call with a
 * prebuilt request body, and a lockTime call. Each method returns the service's Observable
 * unchanged. The injected Gson and Application fields are cleared in onDestroy.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.ChoosingTeachingMaterialsContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ChoosingTeachingMaterialsModel extends BaseModel implements ChoosingTeachingMaterialsContract.Model {
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public ChoosingTeachingMaterialsModel(IRepositoryManager repositoryManager) {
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

    @Override
    public Observable appointCourse(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).appointCourse(body);
    }

    @Override
    public Observable lockTime(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).lockTime(params);
    }
}
