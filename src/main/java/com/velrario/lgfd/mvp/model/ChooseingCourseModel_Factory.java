/*
 * Creates ChooseingCourseModel objects for Dagger. get() calls the constructor with the repository
 * manager, then sets mGson and mApplication through ChooseingCourseModel_MembersInjector's static
 * setters. Each get() yields a fresh object and reads each provider once, in the order repository
 * manager, Gson, Application.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseingCourseModel_Factory implements Factory<ChooseingCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseingCourseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChooseingCourseModel get() {
    // Construction comes first because field injection writes into an existing object. The
    // injected values are therefore unavailable while the constructor runs.
    ChooseingCourseModel instance = newInstance(repositoryManagerProvider.get());
    ChooseingCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChooseingCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChooseingCourseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseingCourseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructs the model. The Gson and Application fields are left for the caller when this
   * is used outside get().
   */
  public static ChooseingCourseModel newInstance(IRepositoryManager repositoryManager) {
    return new ChooseingCourseModel(repositoryManager);
  }
}
