/*
 * Supplies the fragment-scoped teacher introduction screen with network data by passing a request
 * body to the CommonService API and returning its Observable. The constructor receives the
 * repository manager, and the Gson and Application fields are set afterwards by member injection.
 * onDestroy runs the base clean-up and then drops both field references.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.TeacherIntroduceContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * ================================================
 * 讲师介绍
 * <p>
 */
@FragmentScope
public class TeacherIntroduceModel extends BaseModel implements TeacherIntroduceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TeacherIntroduceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable getTeacherEvaluate(RequestBody requestBody) {
        // Gets the CommonService Retrofit interface from the repository manager on every call and
        // forwards the body unchanged. No request goes out until the returned Observable is
        // subscribed.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTeacherEvaluate(requestBody);
    }
}
