/*
 * Sends user feedback for an activity-scoped screen by passing a parameter map to
 * CommonService.feedback, which it gets from the repository manager. The injected Gson and
 * Application are released in onDestroy.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.FeedbackContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class FeedbackModel extends BaseModel implements FeedbackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The map is not checked or copied here. A null or empty map goes to the service as it is.
     */
    @Override
    public Observable feedback(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).feedback(params);
    }

    /**
     * Drops the Gson and Application references after the base cleanup runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
