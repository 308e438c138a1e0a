/*
 * Supplies MyPackageModel objects to Dagger from three stored providers. get() builds the model
 * with a repository manager, then sets its Gson and Application fields through the members
 * injector's static setters, so a caller receives a fully populated object. Every get() call
 * constructs a new model and reads each provider once.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPackageModel_Factory implements Factory<MyPackageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyPackageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyPackageModel get() {
    // Construction comes first because the field setters below need an existing object to write
    // into.
    MyPackageModel instance = new MyPackageModel(repositoryManagerProvider.get());
    MyPackageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyPackageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyPackageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyPackageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone; mGson and mApplication stay unset unless a members injector is
   * applied afterwards.
   */
  public static MyPackageModel newInstance(IRepositoryManager repositoryManager) {
    return new MyPackageModel(repositoryManager);
  }
}
