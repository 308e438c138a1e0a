/*
 * Supplies ClassDetailsModel objects to Dagger. get() builds the model from the repository manager
 * provider, then fills mGson and mApplication through ClassDetailsModel_MembersInjector's static
 * setters. Each get() call creates a new object and reads each provider once, in the order
 * repository manager, Gson, Application.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassDetailsModel_Factory implements Factory<ClassDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClassDetailsModel get() {
    // Construction has to come first because field injection writes into an existing object, so
    // neither injected field is set while the constructor runs.
    ClassDetailsModel instance = newInstance(repositoryManagerProvider.get());
    ClassDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClassDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClassDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor. When this is called outside get(), the Gson and Application fields
   * must be assigned separately.
   */
  public static ClassDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new ClassDetailsModel(repositoryManager);
  }
}
