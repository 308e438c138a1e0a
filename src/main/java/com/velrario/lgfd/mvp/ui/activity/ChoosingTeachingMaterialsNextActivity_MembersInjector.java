/*
 * Supplies the screen's presenter: create wraps a Provider, and injectMembers takes a presenter
 * from it and stores it in mPresenter through the base activity's injector. This has to happen
 * before initData, which sends every request through mPresenter.
 */
package com.velrario.lgfd.mvp.ui.activity;

import com.velrario.lgfd.app.base.BaseRealActivity_MembersInjector;
import com.velrario.lgfd.mvp.presenter.ChoosingTeachingMaterialsNextPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosingTeachingMaterialsNextActivity_MembersInjector implements MembersInjector<ChoosingTeachingMaterialsNextActivity> {
  private final Provider<ChoosingTeachingMaterialsNextPresenter> mPresenterProvider;

  public ChoosingTeachingMaterialsNextActivity_MembersInjector(
      Provider<ChoosingTeachingMaterialsNextPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChoosingTeachingMaterialsNextActivity> create(
      Provider<ChoosingTeachingMaterialsNextPresenter> mPresenterProvider) {
    return new ChoosingTeachingMaterialsNextActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChoosingTeachingMaterialsNextActivity instance) {
    // The provider is asked on each call, so whether instances are shared depends on its scope.
    BaseRealActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
