/*
 * Supplies OngoingPackagesFragment with its presenter. injectMembers takes a presenter from the
 * provider and hands it to BaseFragment's injector, which sets mPresenter. Whether each call
 * yields a new instance depends on the provider's scope.
 */
package com.velrario.lgfd.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.velrario.lgfd.mvp.presenter.OngoingPackagesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OngoingPackagesFragment_MembersInjector implements MembersInjector<OngoingPackagesFragment> {
  private final Provider<OngoingPackagesPresenter> mPresenterProvider;

  public OngoingPackagesFragment_MembersInjector(
      Provider<OngoingPackagesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OngoingPackagesFragment> create(
      Provider<OngoingPackagesPresenter> mPresenterProvider) {
    return new OngoingPackagesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OngoingPackagesFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
