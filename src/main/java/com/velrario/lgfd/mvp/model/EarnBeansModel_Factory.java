/*
 * Builds EarnBeansModel for injection in two steps: the constructor takes the repository manager,
 * then the Gson and Application fields are set through EarnBeansModel_MembersInjector's static
 * setters. The providers are only stored at construction and are read on each get.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarnBeansModel_Factory implements Factory<EarnBeansModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EarnBeansModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EarnBeansModel get() {
    // Fields are injected after the constructor returns, so the constructor body must not read
    // mGson or mApplication, which are still null at that point.
    EarnBeansModel instance = new EarnBeansModel(repositoryManagerProvider.get());
    EarnBeansModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EarnBeansModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EarnBeansModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EarnBeansModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, leaving both injected fields null.
   */
  public static EarnBeansModel newInstance(IRepositoryManager repositoryManager) {
    return new EarnBeansModel(repositoryManager);
  }
}
