/*
 * Creates OngoingPackagesModel objects for Dagger. get() calls the constructor with a repository
 * manager taken from its provider, then writes the Gson and Application fields via
 * OngoingPackagesModel_MembersInjector, returning a model whose three dependencies are all set. No
 * caching happens here: each get() yields a new model and reads each provider once.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OngoingPackagesModel_Factory implements Factory<OngoingPackagesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OngoingPackagesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OngoingPackagesModel get() {
    // The repository manager is the only constructor argument; the two fields can be written only
    // once this object exists.
    OngoingPackagesModel instance = new OngoingPackagesModel(repositoryManagerProvider.get());
    OngoingPackagesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OngoingPackagesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OngoingPackagesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OngoingPackagesModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, so both injected fields are left unset.
   */
  public static OngoingPackagesModel newInstance(IRepositoryManager repositoryManager) {
    return new OngoingPackagesModel(repositoryManager);
  }
}
