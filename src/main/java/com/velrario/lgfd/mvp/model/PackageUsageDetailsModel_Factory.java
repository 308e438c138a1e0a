/*
 * Produces PackageUsageDetailsModel objects for Dagger out of three providers. get() constructs
 * the model with a repository manager and then sets its Gson and Application fields through
 * PackageUsageDetailsModel_MembersInjector, so what it returns has every injected dependency in
 * place. A fresh model is built on each get() call, with each provider read once.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageUsageDetailsModel_Factory implements Factory<PackageUsageDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PackageUsageDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PackageUsageDetailsModel get() {
    // Construction must precede the field writes, since the setters need the instance this line
    // creates.
    PackageUsageDetailsModel instance = new PackageUsageDetailsModel(repositoryManagerProvider.get());
    PackageUsageDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PackageUsageDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PackageUsageDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PackageUsageDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection: only the repository manager is supplied, and mGson and mApplication
   * stay unset.
   */
  public static PackageUsageDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new PackageUsageDetailsModel(repositoryManager);
  }
}
