/*
 * Supplies ChooseTeacherModel objects to Dagger. get() builds the model from the repository
 * manager provider, then fills mGson and mApplication through ChooseTeacherModel_MembersInjector's
 * static setters. Each get() call returns a new object and queries each provider once, in the
 * order repository manager, Gson, Application.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseTeacherModel_Factory implements Factory<ChooseTeacherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseTeacherModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChooseTeacherModel get() {
    // Constructor injection has to finish before field injection, because the setters below need
    // the object they write into.
    ChooseTeacherModel instance = newInstance(repositoryManagerProvider.get());
    ChooseTeacherModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChooseTeacherModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChooseTeacherModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseTeacherModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so the two field values must be set separately by whoever calls
   * this without going through get().
   */
  public static ChooseTeacherModel newInstance(IRepositoryManager repositoryManager) {
    return new ChooseTeacherModel(repositoryManager);
  }
}
