/*
 * Produces a fully prepared CourseAppointmentModel. get() constructs it with the repository
 * manager, then sets its Gson and Application fields through
 * CourseAppointmentModel_MembersInjector. The factory itself keeps no instance, so callers that
 * need a single model must wrap it in a caching provider.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseAppointmentModel_Factory implements Factory<CourseAppointmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseAppointmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CourseAppointmentModel get() {
    // Constructor injection comes first; the fields can be filled only once an instance exists.
    CourseAppointmentModel instance = new CourseAppointmentModel(repositoryManagerProvider.get());
    CourseAppointmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CourseAppointmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CourseAppointmentModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CourseAppointmentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips the field injection, so the returned model has null mGson and mApplication until someone
   * assigns them.
   */
  public static CourseAppointmentModel newInstance(IRepositoryManager repositoryManager) {
    return new CourseAppointmentModel(repositoryManager);
  }
}
