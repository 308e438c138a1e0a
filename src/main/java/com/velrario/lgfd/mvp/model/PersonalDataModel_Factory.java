/*
 * Makes PersonalDataModel objects for Dagger. get() builds the model from a repository manager,
 * then sets Gson and Application through PersonalDataModel_MembersInjector, so the returned model
 * is fully injected. Each call to get() constructs a new model and reads each of the three
 * providers once.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDataModel_Factory implements Factory<PersonalDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonalDataModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonalDataModel get() {
    // Constructor first, since the following setters write into the object made here.
    PersonalDataModel instance = new PersonalDataModel(repositoryManagerProvider.get());
    PersonalDataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonalDataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersonalDataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonalDataModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; mGson and mApplication remain unset until something injects them.
   */
  public static PersonalDataModel newInstance(IRepositoryManager repositoryManager) {
    return new PersonalDataModel(repositoryManager);
  }
}
