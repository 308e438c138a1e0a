/*
 * Builds MoreCoursePlaybackModel objects. get() passes the provided IRepositoryManager to the
 * constructor and then fills mGson and mApplication through the static setters on
 * MoreCoursePlaybackModel_MembersInjector. Providers are stored once at creation, and every get()
 * call asks each of them again, returning a new model each time.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreCoursePlaybackModel_Factory implements Factory<MoreCoursePlaybackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MoreCoursePlaybackModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * No model is cached, so repeated calls give distinct instances.
   */
  @Override
  public MoreCoursePlaybackModel get() {
    // The constructor runs first, and both injected fields remain null until the following two
    // assignments.
    MoreCoursePlaybackModel instance = new MoreCoursePlaybackModel(repositoryManagerProvider.get());
    MoreCoursePlaybackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MoreCoursePlaybackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MoreCoursePlaybackModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MoreCoursePlaybackModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here. Gson and Application stay null unless a members injector is
   * applied later.
   */
  public static MoreCoursePlaybackModel newInstance(IRepositoryManager repositoryManager) {
    return new MoreCoursePlaybackModel(repositoryManager);
  }
}
