/*
 * Fragment-scoped model that hands ongoing-package requests to the CommonService Retrofit
 * interface fetched from the inherited repository manager, and clears its injected fields when
 * torn down.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.OngoingPackagesContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class OngoingPackagesModel extends BaseModel implements OngoingPackagesContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OngoingPackagesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable getOngoingPackage(RequestBody requestBody) {
        // Returns the service Observable as is; this method does not subscribe, so running the
        // request and handling its result are up to the caller.
        return mRepositoryManager.obtainRetrofitService( CommonService.class)
                .getOngoingPackage(requestBody);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the fields are nulled; any later use of mGson or mApplication
        // on this model would hit null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
