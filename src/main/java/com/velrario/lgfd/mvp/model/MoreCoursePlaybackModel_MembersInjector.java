/*
 * Fills the Gson and Application fields of a MoreCoursePlaybackModel that is already built.
 * injectMembers draws one value from each provider on every call and delegates to the static
 * setters. MoreCoursePlaybackModel_Factory calls the same setters directly after construction.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreCoursePlaybackModel_MembersInjector implements MembersInjector<MoreCoursePlaybackModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MoreCoursePlaybackModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MoreCoursePlaybackModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MoreCoursePlaybackModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The order is Gson, then Application. Calling this again re-reads both providers and can
   * replace the fields.
   */
  @Override
  public void injectMembers(MoreCoursePlaybackModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MoreCoursePlaybackModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MoreCoursePlaybackModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
