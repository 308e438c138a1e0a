/*
 * Creates ModifyPersonalDataModel objects. get() calls the constructor with the provided
 * IRepositoryManager, then sets mGson and mApplication via the static setters on
 * ModifyPersonalDataModel_MembersInjector. The three providers are captured once in create() or
 * the constructor, and each get() call reads them all again to build a separate model.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPersonalDataModel_Factory implements Factory<ModifyPersonalDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyPersonalDataModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The factory holds no instance of its own, so each call yields a new model.
   */
  @Override
  public ModifyPersonalDataModel get() {
    // Construction comes before field setting. The injected fields are null during the constructor
    // and until the two lines below.
    ModifyPersonalDataModel instance = new ModifyPersonalDataModel(repositoryManagerProvider.get());
    ModifyPersonalDataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ModifyPersonalDataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ModifyPersonalDataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModifyPersonalDataModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens on this path. The returned model keeps null Gson and Application
   * until a members injector sets them.
   */
  public static ModifyPersonalDataModel newInstance(IRepositoryManager repositoryManager) {
    return new ModifyPersonalDataModel(repositoryManager);
  }
}
