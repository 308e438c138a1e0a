/*
 * Supplies RefreshLayoutActivity with its presenter when the component injects it. create wraps a
 * presenter provider, and each injectMembers call takes one presenter from that provider and
 * passes it to BaseRealActivity's injector to store.
 */
package com.velrario.lgfd.mvp.ui.activity;

import com.velrario.lgfd.app.base.BaseRealActivity_MembersInjector;
import com.velrario.lgfd.mvp.presenter.RefreshLayoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefreshLayoutActivity_MembersInjector implements MembersInjector<RefreshLayoutActivity> {
  private final Provider<RefreshLayoutPresenter> mPresenterProvider;

  public RefreshLayoutActivity_MembersInjector(Provider<RefreshLayoutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefreshLayoutActivity> create(
      Provider<RefreshLayoutPresenter> mPresenterProvider) {
    return new RefreshLayoutActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefreshLayoutActivity instance) {
    // Whether this yields a new presenter or a shared one is up to the provider.
    BaseRealActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
