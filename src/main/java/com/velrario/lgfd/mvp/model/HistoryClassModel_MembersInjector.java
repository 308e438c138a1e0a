/*
 * Writes the Gson and Application fields of an existing HistoryClassModel. injectMembers obtains
 * one value from each stored provider per call and passes it to the static setters. The factory
 * reuses those setters after constructing a model. Direct field assignment requires the fields to
 * remain visible within this package.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryClassModel_MembersInjector implements MembersInjector<HistoryClassModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HistoryClassModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HistoryClassModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HistoryClassModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is written first, then Application. A second call overwrites both with fresh provider
   * values.
   */
  @Override
  public void injectMembers(HistoryClassModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HistoryClassModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HistoryClassModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
