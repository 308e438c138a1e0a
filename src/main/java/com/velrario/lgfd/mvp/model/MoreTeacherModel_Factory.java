/*
 * Creates MoreTeacherModel objects. get() builds the model with the provided IRepositoryManager,
 * then sets mGson and mApplication through the static setters on MoreTeacherModel_MembersInjector.
 * The three providers are kept from creation, and each get() call reads them again and returns a
 * separate model.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreTeacherModel_Factory implements Factory<MoreTeacherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MoreTeacherModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The factory stores no instance, so each call constructs a new one.
   */
  @Override
  public MoreTeacherModel get() {
    // Field assignment needs an existing object, so the constructor goes first. The injected
    // fields stay null until the next two lines run.
    MoreTeacherModel instance = new MoreTeacherModel(repositoryManagerProvider.get());
    MoreTeacherModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MoreTeacherModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MoreTeacherModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MoreTeacherModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This bypasses field injection. The returned model has null Gson and Application until a
   * members injector runs on it.
   */
  public static MoreTeacherModel newInstance(IRepositoryManager repositoryManager) {
    return new MoreTeacherModel(repositoryManager);
  }
}
