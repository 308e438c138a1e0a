/*
 * Sets the Gson and Application fields on an existing ChooseingCourseModel. injectMembers reads
 * one value from each provider and passes it to a static setter. The factory calls the same
 * setters after it constructs the model.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseingCourseModel_MembersInjector implements MembersInjector<ChooseingCourseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseingCourseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChooseingCourseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseingCourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChooseingCourseModel instance) {
    // Gson is assigned before Application, the same sequence as the factory.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Because this assigns the field directly, the field cannot be private and this class must share
   * the model's package.
   */
  public static void injectMGson(ChooseingCourseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChooseingCourseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
