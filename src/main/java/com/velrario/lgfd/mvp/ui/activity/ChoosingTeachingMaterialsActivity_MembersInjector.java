/*
 * Gives ChoosingTeachingMaterialsActivity its presenter during Dagger injection. create wraps a
 * presenter provider, and every injectMembers call hands whatever that provider returns to the
 * base activity's injector. That injector sets the presenter the activity uses for loading
 * materials, booking and locking time.
 */
package com.velrario.lgfd.mvp.ui.activity;

import com.velrario.lgfd.app.base.BaseRealActivity_MembersInjector;
import com.velrario.lgfd.mvp.presenter.ChoosingTeachingMaterialsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosingTeachingMaterialsActivity_MembersInjector implements MembersInjector<ChoosingTeachingMaterialsActivity> {
  private final Provider<ChoosingTeachingMaterialsPresenter> mPresenterProvider;

  public ChoosingTeachingMaterialsActivity_MembersInjector(
      Provider<ChoosingTeachingMaterialsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChoosingTeachingMaterialsActivity> create(
      Provider<ChoosingTeachingMaterialsPresenter> mPresenterProvider) {
    return new ChoosingTeachingMaterialsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChoosingTeachingMaterialsActivity instance) {
    BaseRealActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
