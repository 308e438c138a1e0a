/*
 * Data layer for the study report screen. getTeacherComments hands a prebuilt OkHttp RequestBody
 * to CommonService, obtained through the repository manager from BaseModel, and returns its
 * Observable unchanged. Gson and Application are injected into fields after construction and
 * cleared in onDestroy.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.StudyReportContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class StudyReportModel extends BaseModel implements StudyReportContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base teardown so the scoped model no longer holds the Application or
        // Gson.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getTeacherComments(RequestBody body) {
        // The body is passed through as given, so the caller builds the whole request payload,
        // including its media type.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTeacherComments(body);
    }
}
