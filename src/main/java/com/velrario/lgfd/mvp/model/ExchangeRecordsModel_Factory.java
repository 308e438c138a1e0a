/*
 * Creates ExchangeRecordsModel instances for injection. It calls the constructor with the
 * repository manager, then sets Gson and Application through the static setters of
 * ExchangeRecordsModel_MembersInjector.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeRecordsModel_Factory implements Factory<ExchangeRecordsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ExchangeRecordsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ExchangeRecordsModel get() {
    // get does no caching: every call yields a new model with freshly provided dependencies, so
    // any reuse within a fragment has to come from whatever holds this factory.
    ExchangeRecordsModel instance = new ExchangeRecordsModel(repositoryManagerProvider.get());
    ExchangeRecordsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ExchangeRecordsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ExchangeRecordsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ExchangeRecordsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; mGson and mApplication stay null until something injects them.
   */
  public static ExchangeRecordsModel newInstance(IRepositoryManager repositoryManager) {
    return new ExchangeRecordsModel(repositoryManager);
  }
}
