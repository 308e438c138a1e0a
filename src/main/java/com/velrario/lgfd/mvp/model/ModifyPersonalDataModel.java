/*
 * Submits personal-data changes. modifyPersonalData sends its map through the CommonService
 * interface obtained from the repository manager and returns that Observable without subscribing.
 * Gson and Application are set by field injection and cleared in onDestroy.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.ModifyPersonalDataContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ModifyPersonalDataModel extends BaseModel implements ModifyPersonalDataContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ModifyPersonalDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * No keys are added or validated here, and an empty map is passed on unchanged.
     */
    @Override
    public Observable modifyPersonalData(HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .modifyPersonalData(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
