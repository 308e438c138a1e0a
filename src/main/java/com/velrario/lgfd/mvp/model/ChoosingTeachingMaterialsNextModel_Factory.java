/*
 * Builds ChoosingTeachingMaterialsNextModel objects for Dagger. get() constructs the model from
 * the repository manager provider, then sets mGson and mApplication through
 * ChoosingTeachingMaterialsNextModel_MembersInjector's static setters. Each get() returns a new
 * object and queries each provider once, in the order repository manager, Gson, Application.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoosingTeachingMaterialsNextModel_Factory implements Factory<ChoosingTeachingMaterialsNextModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChoosingTeachingMaterialsNextModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChoosingTeachingMaterialsNextModel get() {
    // The constructor has to finish before the setters run, because they write fields on the
    // object it returns; neither injected value can be seen during construction.
    ChoosingTeachingMaterialsNextModel instance = newInstance(repositoryManagerProvider.get());
    ChoosingTeachingMaterialsNextModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChoosingTeachingMaterialsNextModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChoosingTeachingMaterialsNextModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChoosingTeachingMaterialsNextModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model with no field injection, so a direct caller must supply the Gson and
   * Application values separately.
   */
  public static ChoosingTeachingMaterialsNextModel newInstance(
      IRepositoryManager repositoryManager) {
    return new ChoosingTeachingMaterialsNextModel(repositoryManager);
  }
}
