/*
 * Writes the Gson and Application fields of an existing LoginModel. injectMembers pulls one value
 * from each provider per call and hands it to the static setters. The factory calls the same
 * setters directly. Field assignment requires package access.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginModel_MembersInjector implements MembersInjector<LoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoginModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is written first, then Application. Calling this again replaces both.
   */
  @Override
  public void injectMembers(LoginModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
