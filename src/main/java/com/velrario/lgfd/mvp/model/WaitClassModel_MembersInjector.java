/*
 * Writes the two package-private injected fields of WaitClassModel. injectMembers() sets both at
 * once on a given instance. The static injectMGson and injectMApplication setters are also called
 * directly by WaitClassModel_Factory right after construction.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitClassModel_MembersInjector implements MembersInjector<WaitClassModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WaitClassModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WaitClassModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WaitClassModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WaitClassModel instance) {
    // Gson is set before Application. A null from either provider ends up in the field unchecked.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WaitClassModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WaitClassModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
