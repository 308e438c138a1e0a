/*
 * Creates AppointmentModel for the dependency graph. get builds the model from the repository
 * manager provider and then sets its Gson and Application fields through
 * AppointmentModel_MembersInjector's static setters. create bundles the three providers, and
 * newInstance skips field injection.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentModel_Factory implements Factory<AppointmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppointmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppointmentModel get() {
    // The constructor needs only the repository manager, and the two fields are set just after, so
    // they are null during construction.
    AppointmentModel instance = new AppointmentModel(repositoryManagerProvider.get());
    AppointmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AppointmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AppointmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AppointmentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are null until injected separately.
   */
  public static AppointmentModel newInstance(IRepositoryManager repositoryManager) {
    return new AppointmentModel(repositoryManager);
  }
}
