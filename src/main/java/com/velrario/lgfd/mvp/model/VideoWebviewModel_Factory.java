/*
 * Creates VideoWebviewModel objects for Dagger. get() runs the constructor with the repository
 * manager from its provider, then fills the Gson and Application fields through
 * VideoWebviewModel_MembersInjector's static setters, in that order. create() only stores the
 * providers. newInstance() gives a model whose injected fields are still null.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoWebviewModel_Factory implements Factory<VideoWebviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoWebviewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoWebviewModel get() {
    // A new model comes from each get() call. Any single-instance behaviour for the activity scope
    // has to come from the provider wrapping this factory.
    VideoWebviewModel instance = new VideoWebviewModel(repositoryManagerProvider.get());
    VideoWebviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoWebviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoWebviewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoWebviewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VideoWebviewModel newInstance(IRepositoryManager repositoryManager) {
    return new VideoWebviewModel(repositoryManager);
  }
}
