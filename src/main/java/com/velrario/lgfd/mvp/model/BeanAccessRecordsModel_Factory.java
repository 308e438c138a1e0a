/*
 * Creates BeanAccessRecordsModel for the dependency graph. It holds providers for the repository
 * manager, Gson and Application. get constructs the model with the repository manager and then
 * calls BeanAccessRecordsModel_MembersInjector's static setters to fill the two fields. create
 * wraps the providers in a new factory, and newInstance returns a constructed model with no field
 * injection.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeanAccessRecordsModel_Factory implements Factory<BeanAccessRecordsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public BeanAccessRecordsModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public BeanAccessRecordsModel get() {
        // Each get asks the providers again, so the returned model gets whatever objects the
        // providers hand out at that moment.
        BeanAccessRecordsModel instance = new BeanAccessRecordsModel(repositoryManagerProvider.get());
        BeanAccessRecordsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        // Application is injected last; until then the model's mApplication is still null.
        BeanAccessRecordsModel_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        return instance;
    }

    public static BeanAccessRecordsModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new BeanAccessRecordsModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Both injected fields remain null on the returned model, so code that reads them needs the
     * injector first.
     */
    public static BeanAccessRecordsModel newInstance(IRepositoryManager repositoryManager) {
        return new BeanAccessRecordsModel(repositoryManager);
    }
}
