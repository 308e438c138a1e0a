/*
 * Sets EarnBeansModel's two injected fields on an existing instance. injectMembers pulls fresh
 * values from the providers, while the static setters let EarnBeansModel_Factory assign values it
 * has already fetched.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarnBeansModel_MembersInjector implements MembersInjector<EarnBeansModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EarnBeansModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EarnBeansModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EarnBeansModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EarnBeansModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works only because mGson is package-private and this class
   * shares its package; making the field private would break this.
   */
  public static void injectMGson(EarnBeansModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EarnBeansModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
