/*
 * Sets the field-injected references on a ModifyPersonalDataModel that already exists.
 * injectMembers reads one Gson and one Application from its providers and passes them to the two
 * static setters. ModifyPersonalDataModel_Factory also uses those setters immediately after it
 * constructs a model.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPersonalDataModel_MembersInjector implements MembersInjector<ModifyPersonalDataModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyPersonalDataModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ModifyPersonalDataModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ModifyPersonalDataModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application. Each invocation queries the providers again, so a repeated
   * call can swap in new values.
   */
  @Override
  public void injectMembers(ModifyPersonalDataModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ModifyPersonalDataModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ModifyPersonalDataModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
