/*
 * Builds ExpiredPackagesModel objects in two steps. get() first constructs a model with a
 * repository manager from its provider, then sets Gson and Application through
 * ExpiredPackagesModel_MembersInjector. All three providers are queried on each get() call, so
 * each result is a separate instance holding whatever the providers return. newInstance skips the
 * field step.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpiredPackagesModel_Factory implements Factory<ExpiredPackagesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExpiredPackagesModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExpiredPackagesModel get() {
    // Construction comes first and field setting second, so both fields are still null while the
    // constructor runs.
    ExpiredPackagesModel instance = new ExpiredPackagesModel(repositoryManagerProvider.get());
    ExpiredPackagesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExpiredPackagesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExpiredPackagesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ExpiredPackagesModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Objects made here have null Gson and Application fields until something injects them.
  public static ExpiredPackagesModel newInstance(IRepositoryManager repositoryManager) {
    return new ExpiredPackagesModel(repositoryManager);
  }
}
