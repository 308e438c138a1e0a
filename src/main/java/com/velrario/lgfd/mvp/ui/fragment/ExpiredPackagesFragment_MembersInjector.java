/*
 * Sets the presenter of an ExpiredPackagesFragment from a provider of ExpiredPackagesPresenter.
 * injectMembers pulls one instance per call and passes it to the base fragment's setter, and
 * create only wraps the constructor.
 */
package com.velrario.lgfd.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.velrario.lgfd.mvp.presenter.ExpiredPackagesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpiredPackagesFragment_MembersInjector implements MembersInjector<ExpiredPackagesFragment> {
  private final Provider<ExpiredPackagesPresenter> mPresenterProvider;

  public ExpiredPackagesFragment_MembersInjector(
      Provider<ExpiredPackagesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpiredPackagesFragment> create(
      Provider<ExpiredPackagesPresenter> mPresenterProvider) {
    return new ExpiredPackagesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpiredPackagesFragment instance) {
    // The provider is asked anew on each injection, so a fragment injected again gets whatever
    // instance the provider's scope yields.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
