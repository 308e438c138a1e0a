package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates StudentEvaluationModel objects for Dagger. The repository manager is passed to the
 * constructor, then Gson and Application are written through the static setters of
 * StudentEvaluationModel_MembersInjector. All three providers are queried on every get call, so
 * reuse of one instance depends on how the component scopes this factory.
 */
public final class StudentEvaluationModel_Factory implements Factory<StudentEvaluationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StudentEvaluationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StudentEvaluationModel get() {
    // The instance has to exist before field injection can write to it, hence the order
    // constructor, then Gson, then Application.
    StudentEvaluationModel instance =
        new StudentEvaluationModel(repositoryManagerProvider.get());
    StudentEvaluationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StudentEvaluationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StudentEvaluationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StudentEvaluationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs constructor injection alone; the caller must inject mGson and mApplication separately or
   * they stay null.
   */
  public static StudentEvaluationModel newInstance(IRepositoryManager repositoryManager) {
    return new StudentEvaluationModel(repositoryManager);
  }
}
