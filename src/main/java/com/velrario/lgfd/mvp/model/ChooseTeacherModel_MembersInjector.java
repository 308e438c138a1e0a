/*
 * Writes the Gson and Application fields into a ChooseTeacherModel that already exists.
 * injectMembers pulls one value from each provider and hands it to the matching static setter.
 * ChooseTeacherModel_Factory reuses those setters after construction.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseTeacherModel_MembersInjector implements MembersInjector<ChooseTeacherModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseTeacherModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChooseTeacherModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseTeacherModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChooseTeacherModel instance) {
    // Gson first, then Application, matching the factory's order.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment needs the field to be non-private and reachable from this package.
   */
  public static void injectMGson(ChooseTeacherModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChooseTeacherModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
