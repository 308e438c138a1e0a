/*
 * Builds WaitClassModel objects for Dagger. get() constructs the model with the repository
 * manager, then sets Gson and Application through the members injector's static methods, so the
 * fields are never set before the constructor has run. create() wraps the three providers.
 * newInstance() skips field injection entirely.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitClassModel_Factory implements Factory<WaitClassModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WaitClassModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WaitClassModel get() {
    // Each get() returns a separate model. The two fields are read from their providers at this
    // moment, not when the factory was made.
    WaitClassModel instance = new WaitClassModel(repositoryManagerProvider.get());
    WaitClassModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WaitClassModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WaitClassModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WaitClassModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WaitClassModel newInstance(IRepositoryManager repositoryManager) {
    return new WaitClassModel(repositoryManager);
  }
}
