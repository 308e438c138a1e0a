/*
 * Loads course lists for its contract: getChooseCourseList hands the caller's parameter map to the
 * CommonService Retrofit interface from the inherited repository manager and returns that
 * Observable without changing it. The injected Gson and Application fields are released in
 * onDestroy.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.ChooseingCourseContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ChooseingCourseModel extends BaseModel implements ChooseingCourseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChooseingCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getChooseCourseList(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getChooseCourseList(params);
    }
}
