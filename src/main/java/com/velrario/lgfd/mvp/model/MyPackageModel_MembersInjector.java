/*
 * Fills the Gson and Application fields of a MyPackageModel that already exists. injectMembers()
 * reads one value from each provider and passes it to the matching static setter, Gson first,
 * while the factory skips this object and calls the static setters itself right after
 * construction. The setters assign the fields directly, which compiles only because they share the
 * model's package and the fields are not private.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPackageModel_MembersInjector implements MembersInjector<MyPackageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyPackageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyPackageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyPackageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyPackageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyPackageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyPackageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
