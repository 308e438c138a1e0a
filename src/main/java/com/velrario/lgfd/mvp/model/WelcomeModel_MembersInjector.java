/*
 * Sets the Gson and Application fields of WelcomeModel, either both through injectMembers() or one
 * at a time through the static setters that WelcomeModel_Factory also uses. Same-package placement
 * is needed because the fields are package-private.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeModel_MembersInjector implements MembersInjector<WelcomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WelcomeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WelcomeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WelcomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WelcomeModel instance) {
    // Both providers are read on each call, and any earlier field values are overwritten. Gson is
    // written first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WelcomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WelcomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
