package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes StudyReportModel's Gson and Application fields on an existing instance. Through
 * injectMembers it fetches one value per provider per call; through the static setters it takes
 * ready values, which is the path the factory uses.
 */
public final class StudyReportModel_MembersInjector implements MembersInjector<StudyReportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyReportModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StudyReportModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StudyReportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyReportModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is possible only because this class is in
   * the model's package.
   */
  public static void injectMGson(StudyReportModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StudyReportModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
