/*
 * Supplies RefreshLayoutModel objects to Dagger. get() constructs the model with a repository
 * manager and then fills its Gson and Application fields through
 * RefreshLayoutModel_MembersInjector, returning it with all dependencies set. A new model results
 * from each get() call, which reads every provider once.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshLayoutModel_Factory implements Factory<RefreshLayoutModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RefreshLayoutModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RefreshLayoutModel get() {
    // The setters below need this instance to exist, so construction comes first.
    RefreshLayoutModel instance = new RefreshLayoutModel(repositoryManagerProvider.get());
    RefreshLayoutModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RefreshLayoutModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RefreshLayoutModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RefreshLayoutModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection; only the constructor's repository manager is supplied.
   */
  public static RefreshLayoutModel newInstance(IRepositoryManager repositoryManager) {
    return new RefreshLayoutModel(repositoryManager);
  }
}
