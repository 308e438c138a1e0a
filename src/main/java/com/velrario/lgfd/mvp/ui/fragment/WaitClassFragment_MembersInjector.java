/*
 * Fills the fragment's presenter field by taking a presenter from the provider and passing it to
 * the base fragment's injector.
 */
package com.velrario.lgfd.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.velrario.lgfd.mvp.presenter.WaitClassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitClassFragment_MembersInjector implements MembersInjector<WaitClassFragment> {
  private final Provider<WaitClassPresenter> mPresenterProvider;

  public WaitClassFragment_MembersInjector(Provider<WaitClassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WaitClassFragment> create(
      Provider<WaitClassPresenter> mPresenterProvider) {
    return new WaitClassFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WaitClassFragment instance) {
    // get() is called on each injection, so the provider's scoping decides whether instances share
    // a presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
