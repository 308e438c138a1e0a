/*
 * Data layer for the student evaluation screen. getEvaluationTag takes no input, and
 * submitEvaluate passes the caller's parameter map straight through. Each fetches CommonService
 * from the repository manager in BaseModel and returns the Retrofit Observable without operators,
 * so the presenter decides threading and error handling. Gson and Application arrive by field
 * injection and are nulled in onDestroy.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.StudentEvaluationContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class StudentEvaluationModel extends BaseModel implements StudentEvaluationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudentEvaluationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the model drops its Application and Gson references
        // when its activity scope ends.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getEvaluationTag() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getEvaluationTag();
    }

    @Override
    public Observable submitEvaluate(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .submitEvaluate(params);
    }
}
