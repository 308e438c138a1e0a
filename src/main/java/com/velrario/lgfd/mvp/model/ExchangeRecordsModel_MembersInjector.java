/*
 * Sets the Gson and Application fields of an ExchangeRecordsModel that has already been built. The
 * two providers are stored at creation. On every call, injectMembers asks each provider for a
 * value and passes it to a static setter. The setter writes the model's field directly, so those
 * fields must stay non-private and in this package.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeRecordsModel_MembersInjector implements MembersInjector<ExchangeRecordsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExchangeRecordsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExchangeRecordsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExchangeRecordsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is written before Application. Each call gets fresh values from the providers, so calling
   * it again replaces both fields.
   */
  @Override
  public void injectMembers(ExchangeRecordsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ExchangeRecordsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ExchangeRecordsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
