/*
 * Activity-scoped model for the web video screen that does no data work of its own. It only passes
 * the repository manager to its base class and holds the injected Gson and Application until
 * onDestroy clears them.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.VideoWebviewContract;

import javax.inject.Inject;

@ActivityScope
public class VideoWebviewModel extends BaseModel implements VideoWebviewContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoWebviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
