/*
 * Writes Gson and Application into an existing AppointmentModel. injectMembers reads each provider
 * once per call and hands the values to the static setters. AppointmentModel_Factory reuses the
 * same setters after construction, so both paths set the fields the same way.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentModel_MembersInjector implements MembersInjector<AppointmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppointmentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AppointmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AppointmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AppointmentModel instance) {
    // Gson is set before Application, but neither setter reads the other field, so the order has
    // no effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AppointmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct field write, possible only because mApplication is package-private in the same package.
   */
  public static void injectMApplication(AppointmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
