/*
 * Fetches teacher lists for its contract: getTearcherList passes the caller's parameter map
 * straight to the CommonService Retrofit interface obtained from the inherited repository manager
 * and returns that call's Observable. The injected Gson and Application references are held only
 * until onDestroy clears them.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.ChooseTeacherContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ChooseTeacherModel extends BaseModel implements ChooseTeacherContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChooseTeacherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getTearcherList(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTearcherList(params);
    }
}
