/*
 * Sets the injected Gson and Application fields on a MoreTeacherModel that already exists.
 * injectMembers takes one value from each provider per call and hands it to the static setters.
 * MoreTeacherModel_Factory also calls those setters after construction.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreTeacherModel_MembersInjector implements MembersInjector<MoreTeacherModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MoreTeacherModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MoreTeacherModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MoreTeacherModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set first, then Application. Each call reads the providers again, so repeating it may
   * overwrite both fields.
   */
  @Override
  public void injectMembers(MoreTeacherModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MoreTeacherModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MoreTeacherModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
