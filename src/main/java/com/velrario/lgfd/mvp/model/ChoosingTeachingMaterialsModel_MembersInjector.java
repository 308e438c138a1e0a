/*
 * Assigns the Gson and Application fields of an existing ChoosingTeachingMaterialsModel.
 * injectMembers fetches one value from each provider and hands it to a static setter.
 * ChoosingTeachingMaterialsModel_Factory calls those setters itself after construction.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosingTeachingMaterialsModel_MembersInjector implements MembersInjector<ChoosingTeachingMaterialsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChoosingTeachingMaterialsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChoosingTeachingMaterialsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChoosingTeachingMaterialsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChoosingTeachingMaterialsModel instance) {
    // The order, Gson then Application, is the same as in the factory.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private and this class has to stay in the
   * model's package.
   */
  public static void injectMGson(ChoosingTeachingMaterialsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChoosingTeachingMaterialsModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
