/*
 * Fills the Gson and Application fields of an existing ChoosingTeachingMaterialsNextModel.
 * injectMembers takes one value per provider and passes it to the matching static setter. The
 * factory calls those setters directly right after it constructs the model.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosingTeachingMaterialsNextModel_MembersInjector implements MembersInjector<ChoosingTeachingMaterialsNextModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChoosingTeachingMaterialsNextModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChoosingTeachingMaterialsNextModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChoosingTeachingMaterialsNextModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChoosingTeachingMaterialsNextModel instance) {
    // Gson is injected before Application, matching the order in
    // ChoosingTeachingMaterialsNextModel_Factory.get().
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment means the field must be non-private and this class must live in the model's
   * package.
   */
  public static void injectMGson(ChoosingTeachingMaterialsNextModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChoosingTeachingMaterialsNextModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
