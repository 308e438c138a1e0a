/*
 * Data layer for the teacher details screen. getTeacherDetails forwards the caller's parameter map
 * to CommonService, obtained through the repository manager from BaseModel, and returns its
 * Observable as is, so subscription and error handling belong to the caller. Gson and Application
 * are injected into fields and nulled in onDestroy.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.TeacherDetailsContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class TeacherDetailsModel extends BaseModel implements TeacherDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TeacherDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable getTeacherDetails(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTeacherDetails(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base teardown so the scoped model no longer holds the Application or
        // Gson.
        this.mGson = null;
        this.mApplication = null;
    }
}
