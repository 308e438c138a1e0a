/*
 * Supplies HistoryClassModel instances in two steps. get() builds a model from the
 * repository-manager provider, then fills Gson and Application through
 * HistoryClassModel_MembersInjector. Each get() call queries all three providers again and returns
 * a separate model. create only stores providers. newInstance constructs a model without setting
 * the two fields.
 */
package com.velrario.lgfd.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryClassModel_Factory implements Factory<HistoryClassModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HistoryClassModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HistoryClassModel get() {
    // The fields are set only after construction, so they are null inside the constructor.
    HistoryClassModel instance = new HistoryClassModel(repositoryManagerProvider.get());
    HistoryClassModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HistoryClassModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HistoryClassModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HistoryClassModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Models from this path keep null Gson and Application unless something injects them afterward.
  public static HistoryClassModel newInstance(IRepositoryManager repositoryManager) {
    return new HistoryClassModel(repositoryManager);
  }
}
