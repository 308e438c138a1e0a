/*
 * Fills the Gson and Application fields of a RefreshLayoutModel that already exists.
 * injectMembers() reads one value from each provider and passes it to the matching static setter,
 * Gson first, while the factory calls the same static setters itself right after construction. The
 * setters write the fields directly, which compiles only because they share the model's package
 * and the fields are not private.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefreshLayoutModel_MembersInjector implements MembersInjector<RefreshLayoutModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RefreshLayoutModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RefreshLayoutModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RefreshLayoutModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RefreshLayoutModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RefreshLayoutModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RefreshLayoutModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
