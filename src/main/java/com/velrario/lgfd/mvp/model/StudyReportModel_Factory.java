package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds StudyReportModel objects for Dagger. get constructs with the repository manager and then
 * injects Gson and Application through StudyReportModel_MembersInjector's static setters. Each
 * call asks every provider anew, so whether one instance is shared is decided by the component's
 * scoping, not here.
 */
public final class StudyReportModel_Factory implements Factory<StudyReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyReportModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudyReportModel get() {
    // Construction comes first because the field setters need an existing object to write into.
    StudyReportModel instance = new StudyReportModel(repositoryManagerProvider.get());
    StudyReportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudyReportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudyReportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyReportModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor injection only; both injected fields remain null unless member injection runs
   * afterwards.
   */
  public static StudyReportModel newInstance(IRepositoryManager repositoryManager) {
    return new StudyReportModel(repositoryManager);
  }
}
