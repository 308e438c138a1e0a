/*
 * Fills Gson and Application into an existing BigPhotoModel. injectMembers draws a value from each
 * provider and writes it through the static setters. BigPhotoModel_Factory calls those setters
 * itself right after construction. Direct field writes work because the fields are package-private
 * here.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BigPhotoModel_MembersInjector implements MembersInjector<BigPhotoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BigPhotoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BigPhotoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BigPhotoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BigPhotoModel instance) {
    // Providers are read again on every call, so a second injection can swap in new objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BigPhotoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BigPhotoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
