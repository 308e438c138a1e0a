// Stand-in for MVPArms' generated app component: a working replacement written for this project, created by BaseApplication.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

public final class AppComponentImpl implements AppComponent {
    private final Application mApplication;
    private final Gson mGson = new Gson();
    private final IRepositoryManager mRepositoryManager;
    private final ImageLoader mImageLoader = new ImageLoader();

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        mApplication = application;
        mRepositoryManager = new RepositoryManager(config, mGson);
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public Gson gson() {
        return mGson;
    }
}
