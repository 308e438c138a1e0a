package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates TeacherDetailsModel objects for Dagger. get constructs with the repository manager, then
 * writes Gson and Application through the static setters of TeacherDetailsModel_MembersInjector.
 * The providers are queried on every call, so whether one instance is shared is decided by how the
 * component scopes this factory.
 */
public final class TeacherDetailsModel_Factory implements Factory<TeacherDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeacherDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TeacherDetailsModel get() {
    // Construction must happen first because field injection needs an existing instance to write
    // into.
    TeacherDetailsModel instance = new TeacherDetailsModel(repositoryManagerProvider.get());
    TeacherDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TeacherDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TeacherDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeacherDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor injection only; both injected fields remain null until the member injector runs on
   * the result.
   */
  public static TeacherDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new TeacherDetailsModel(repositoryManager);
  }
}
