/*
 * Handles two requests for its contract through the CommonService Retrofit interface taken from
 * the inherited repository manager: courseDetails fetches details, and cancelCourse sends a
 * cancellation. Both forward the caller's parameter map without changes and return the service's
 * Observable. The injected Gson and Application fields are released in onDestroy.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.ClassDetailsContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ClassDetailsModel extends BaseModel implements ClassDetailsContract.Model {
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public ClassDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable courseDetails(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).courseDetails(params);
    }

    @Override
    public Observable cancelCourse(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).cancelCourse(params);
    }

}
