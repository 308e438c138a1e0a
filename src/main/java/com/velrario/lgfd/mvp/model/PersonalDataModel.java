/*
 * Activity-scoped model for reading and changing the user's personal data and uploading one
 * picture; each method obtains the CommonService Retrofit interface from the inherited repository
 * manager and returns that service's Observable without subscribing. The injected fields are
 * nulled on destroy.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.PersonalDataContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class PersonalDataModel extends BaseModel implements PersonalDataContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonalDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable getUserInformation() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getUserInformation();
    }

    @Override
    public Observable modifyPersonalData(HashMap<String, Object> map) {
        // The map goes to the service unchecked, so supplying the keys and values it expects is up
        // to the caller.
        return mRepositoryManager.obtainRetrofitService( CommonService.class)
                .modifyPersonalData(map);
    }

    @Override
    public Observable uploadPic(MultipartBody.Part file) {
        // Forwards the single multipart part to upLoadFileOne; building the part, with its name
        // and content, is left to the caller.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .upLoadFileOne(file);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
