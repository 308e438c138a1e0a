package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces TeacherCommentsModel objects for Dagger. The repository manager is supplied to the
 * constructor, then Gson and Application are assigned through
 * TeacherCommentsModel_MembersInjector's static setters. Every get call pulls fresh values from
 * all three providers, so reuse of one instance depends on the component's scoping of this
 * factory.
 */
public final class TeacherCommentsModel_Factory implements Factory<TeacherCommentsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeacherCommentsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TeacherCommentsModel get() {
    // The object has to exist before its fields can be set, so the constructor runs before both
    // member injections.
    TeacherCommentsModel instance = new TeacherCommentsModel(repositoryManagerProvider.get());
    TeacherCommentsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TeacherCommentsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TeacherCommentsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeacherCommentsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs constructor injection alone; mGson and mApplication stay null unless injected
   * afterwards.
   */
  public static TeacherCommentsModel newInstance(IRepositoryManager repositoryManager) {
    return new TeacherCommentsModel(repositoryManager);
  }
}
