/*
 * Creates BigPhotoModel for the dependency graph. get constructs the model from the repository
 * manager provider and then sets its Gson and Application fields through
 * BigPhotoModel_MembersInjector. create stores the three providers in a new factory, and
 * newInstance calls the constructor alone.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BigPhotoModel_Factory implements Factory<BigPhotoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BigPhotoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BigPhotoModel get() {
    // The fields are written only after the constructor returns, so neither is available inside
    // it.
    BigPhotoModel instance = new BigPhotoModel(repositoryManagerProvider.get());
    BigPhotoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BigPhotoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BigPhotoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BigPhotoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null mGson and mApplication until they are injected separately.
   */
  public static BigPhotoModel newInstance(IRepositoryManager repositoryManager) {
    return new BigPhotoModel(repositoryManager);
  }
}
