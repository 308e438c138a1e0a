/*
 * Sets the Gson and Application fields of an ExpiredPackagesModel after it has been constructed.
 * injectMembers gets a value from each stored provider and passes it to the matching static
 * setter. The factory also calls those setters directly, without an injector instance. They assign
 * the fields directly, so the fields must stay package-visible.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpiredPackagesModel_MembersInjector implements MembersInjector<ExpiredPackagesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpiredPackagesModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExpiredPackagesModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExpiredPackagesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is written before Application. Each call asks the providers again, so repeated calls
   * overwrite both fields.
   */
  @Override
  public void injectMembers(ExpiredPackagesModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ExpiredPackagesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ExpiredPackagesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
