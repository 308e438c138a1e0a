/*
 * Message data access over the network. Each method asks the repository manager for the
 * CommonService Retrofit interface and returns the Observable for the matching call. Nothing here
 * subscribes to it. Gson and Application are set by field injection after the constructor runs,
 * and onDestroy clears them.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.MessageContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MessageModel extends BaseModel implements MessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The request body is passed to the service unchanged. The raw Observable leaves the element
     * type to the subscriber.
     */
    @Override
    public Observable getMessages(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getMessages(requestBody);
    }

    /**
     * The map goes to the service untouched. This model adds no entries and checks none, so an
     * empty map is sent as it is.
     */
    @Override
    public Observable setMessageRead(HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .setMessageRead(map);
    }

    /**
     * This forwards the map in the same way as setMessageRead, with no keys added or checked.
     */
    @Override
    public Observable getAnnounceMentDetail(HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getAnnounceMentDetail(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
