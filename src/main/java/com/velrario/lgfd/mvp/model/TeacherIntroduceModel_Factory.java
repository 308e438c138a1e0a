/*
 * Produces TeacherIntroduceModel objects for Dagger from three providers. get() first builds the
 * model with the repository manager, then sets the Gson and Application fields through the members
 * injector's static setters. Field injection therefore always comes after construction. create()
 * only wraps the providers. newInstance() runs the constructor alone, so both fields stay null
 * until something injects them.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherIntroduceModel_Factory implements Factory<TeacherIntroduceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeacherIntroduceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TeacherIntroduceModel get() {
    // Every get() call builds a new model and reads all three providers again. Whether the same
    // Gson or Application object is reused depends on the providers passed in, not on this
    // factory.
    TeacherIntroduceModel instance = new TeacherIntroduceModel(repositoryManagerProvider.get());
    TeacherIntroduceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TeacherIntroduceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TeacherIntroduceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeacherIntroduceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TeacherIntroduceModel newInstance(IRepositoryManager repositoryManager) {
    return new TeacherIntroduceModel(repositoryManager);
  }
}
