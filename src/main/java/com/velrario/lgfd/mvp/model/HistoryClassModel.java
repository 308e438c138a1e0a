/*
 * Loads a fragment-scoped screen's course history by passing a request body to
 * CommonService.getHistoryCourse, which it gets from the repository manager. The Gson and
 * Application fields are filled in after construction and set back to null in onDestroy.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.HistoryClassContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class HistoryClassModel extends BaseModel implements HistoryClassContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HistoryClassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The request body is passed on unchanged. The raw Observable returned leaves typing of the
     * result to the caller.
     */
    @Override
    public Observable getHistoryCourse(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getHistoryCourse(requestBody);
    }

    /**
     * Runs the base cleanup first, then releases the two injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }
}
