/*
 * Writes the Gson and Application fields of an existing OngoingPackagesModel. injectMembers()
 * pulls one value from each stored provider and passes them, Gson then Application, to the static
 * setters, which the factory also calls directly after construction. Direct field assignment works
 * because the setters live in the model's package and the fields are not private.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OngoingPackagesModel_MembersInjector
    implements MembersInjector<OngoingPackagesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OngoingPackagesModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OngoingPackagesModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OngoingPackagesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OngoingPackagesModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OngoingPackagesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OngoingPackagesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
