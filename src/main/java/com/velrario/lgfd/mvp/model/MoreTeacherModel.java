/*
 * Model for the teacher list. getOptimizTeacherList obtains CommonService from the repository
 * manager and returns its Observable without subscribing. Gson and Application are set by field
 * injection after construction and cleared in onDestroy.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.MoreTeacherContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MoreTeacherModel extends BaseModel implements MoreTeacherContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public MoreTeacherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * With no parameters, every call sends the same request. The raw Observable leaves the element
     * type to the subscriber.
     */
    @Override
    public Observable getOptimizTeacherList() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getOptimizTeacherList();
    }
}
