/*
 * Fetches exchange records for its presenter by passing straight through to
 * CommonService.getExchangeBeansRecords, whose response carries the records as a list. The call
 * stays lazy until subscribed, and onDestroy clears the injected Gson and Application after
 * BaseModel's own teardown.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.ExchangeRecordsContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ExchangeRecordsModel extends BaseModel implements ExchangeRecordsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExchangeRecordsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable getExchangeBeansRecords() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getExchangeBeansRecords();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
