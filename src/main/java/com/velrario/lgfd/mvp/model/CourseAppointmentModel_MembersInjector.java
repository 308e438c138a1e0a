/*
 * Assigns Gson and Application into an existing CourseAppointmentModel. The factory uses the
 * static helpers while building the model; injectMembers covers an instance made elsewhere,
 * drawing both values from the stored providers.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseAppointmentModel_MembersInjector implements MembersInjector<CourseAppointmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseAppointmentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CourseAppointmentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseAppointmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CourseAppointmentModel instance) {
    // Gson is set before Application; the two assignments are independent, so this order has no
    // effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write; mGson is package-visible in CourseAppointmentModel, so this helper must
   * stay in that package.
   */
  public static void injectMGson(CourseAppointmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CourseAppointmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
