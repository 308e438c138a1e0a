/*
 * Provides ChoosingTeachingMaterialsModel objects to Dagger. get() passes the repository manager
 * to the constructor, then fills mGson and mApplication through the static setters of
 * ChoosingTeachingMaterialsModel_MembersInjector. Every get() creates a new object and asks each
 * provider once, in the order repository manager, Gson, Application.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoosingTeachingMaterialsModel_Factory implements Factory<ChoosingTeachingMaterialsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChoosingTeachingMaterialsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChoosingTeachingMaterialsModel get() {
    // Field injection can only target an object that already exists, so the constructor must run
    // before the two setters.
    ChoosingTeachingMaterialsModel instance = newInstance(repositoryManagerProvider.get());
    ChoosingTeachingMaterialsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChoosingTeachingMaterialsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChoosingTeachingMaterialsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChoosingTeachingMaterialsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This runs only the constructor. If it is called directly instead of through get(), the Gson
   * and Application fields must be set afterwards.
   */
  public static ChoosingTeachingMaterialsModel newInstance(IRepositoryManager repositoryManager) {
    return new ChoosingTeachingMaterialsModel(repositoryManager);
  }
}
