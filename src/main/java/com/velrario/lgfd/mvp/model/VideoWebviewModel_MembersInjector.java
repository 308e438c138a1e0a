/*
 * Assigns the Gson and Application fields of VideoWebviewModel. injectMembers() covers an instance
 * made elsewhere, and the static setters are shared with the factory's get(). Direct field writes
 * are possible because the fields are package-private and this class sits in the same package.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoWebviewModel_MembersInjector implements MembersInjector<VideoWebviewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoWebviewModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoWebviewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoWebviewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoWebviewModel instance) {
    // Each call reads both providers again, then writes Gson first and Application second,
    // replacing any values already held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoWebviewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoWebviewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
