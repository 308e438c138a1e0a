/*
 * Loads more course playback data. getMoreCoursePlaybackList obtains CommonService from the
 * repository manager, sends the request body, and returns the Observable without subscribing. Gson
 * and Application are set by field injection and released in onDestroy.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velrario.lgfd.mvp.contract.MoreCoursePlaybackContract;
import com.velrario.lgfd.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MoreCoursePlaybackModel extends BaseModel implements MoreCoursePlaybackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public MoreCoursePlaybackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * This wraps the service's getMoreCoursePlayback call under a different name. The body is
     * forwarded unchanged, and the raw Observable leaves typing to the subscriber.
     */
    @Override
    public Observable getMoreCoursePlaybackList(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getMoreCoursePlayback(requestBody);
    }
}
