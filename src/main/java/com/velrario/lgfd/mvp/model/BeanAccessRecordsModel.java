/*
 * Fragment-scoped source for the records of accessed beans. getAccessBeansRecords passes the
 * caller's parameter map unchanged to the CommonService Retrofit proxy taken from the repository
 * manager, and returns the resulting Observable. The injected Gson and Application live until
 * onDestroy nulls them.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.BeanAccessRecordsContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class BeanAccessRecordsModel extends BaseModel implements BeanAccessRecordsContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BeanAccessRecordsModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable getAccessBeansRecords(HashMap<String, Object> params )
    {
        // The map is not copied or checked here, so keys and values reach the service exactly as
        // the caller built them.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAccessBeansRecords(params);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Runs after the base cleanup, leaving the model without the injected objects.
        this.mGson = null;
        this.mApplication = null;
    }
}
