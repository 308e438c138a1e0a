/*
 * Activity-scoped model that makes no requests of its own: it only holds the injected Gson and
 * Application and nulls both on destroy, after the base cleanup has run.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.RefreshLayoutContract;

import javax.inject.Inject;

@ActivityScope
public class RefreshLayoutModel extends BaseModel implements RefreshLayoutContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RefreshLayoutModel(IRepositoryManager repositoryManager) {
        // Hands the repository manager to BaseModel, where the sibling models read it back as
        // mRepositoryManager.
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
