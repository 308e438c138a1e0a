/*
 * Activity-scoped model for the big photo screen that makes no requests. It only holds the
 * injected Gson and Application until onDestroy nulls them.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.BigPhotoContract;

import javax.inject.Inject;

@ActivityScope
public class BigPhotoModel extends BaseModel implements BigPhotoContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BigPhotoModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Cleared after super.onDestroy, leaving nothing for this model to release later.
        this.mGson = null;
        this.mApplication = null;
    }
}
