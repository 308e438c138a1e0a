/*
 * Sets the Gson and Application fields of an existing BeanAccessRecordsModel. Each injectMembers
 * call pulls one value from each stored provider and passes it to the matching static setter.
 * BeanAccessRecordsModel_Factory calls those setters directly after construction, without going
 * through injectMembers. The setters rely on the fields being package-private in this same
 * package.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeanAccessRecordsModel_MembersInjector implements MembersInjector<BeanAccessRecordsModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public BeanAccessRecordsModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<BeanAccessRecordsModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new BeanAccessRecordsModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(BeanAccessRecordsModel instance) {
        // A null instance would fail on the first field write.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(BeanAccessRecordsModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Overwrites any earlier value with no check, so a later call replaces the Application.
     */
    public static void injectMApplication(BeanAccessRecordsModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
