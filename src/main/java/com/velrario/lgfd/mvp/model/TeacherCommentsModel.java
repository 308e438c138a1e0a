/*
 * Data layer for the teacher comments screen. getTeacherComments sends a caller-built OkHttp
 * RequestBody through CommonService, taken from the repository manager in BaseModel, and returns
 * the resulting Observable unchanged. Gson and Application are field-injected after construction
 * and released in onDestroy.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.TeacherCommentsContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class TeacherCommentsModel extends BaseModel implements TeacherCommentsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TeacherCommentsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the model stops referencing the Application and Gson
        // once its activity scope ends.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getTeacherComments(RequestBody body) {
        // Calls the same CommonService method as the study report model, so both screens depend on
        // one endpoint signature.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTeacherComments(body);
    }
}
