/*
 * Fills the presenter field of an ExchangeRecordsFragment. It holds a provider of
 * ExchangeRecordsPresenter, and each injectMembers call takes one instance from it and hands it to
 * the base fragment's presenter setter; create is a static shortcut for the constructor.
 */
package com.velrario.lgfd.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.velrario.lgfd.mvp.presenter.ExchangeRecordsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeRecordsFragment_MembersInjector implements MembersInjector<ExchangeRecordsFragment> {
  private final Provider<ExchangeRecordsPresenter> mPresenterProvider;

  public ExchangeRecordsFragment_MembersInjector(Provider<ExchangeRecordsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExchangeRecordsFragment> create(
      Provider<ExchangeRecordsPresenter> mPresenterProvider) {
    return new ExchangeRecordsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExchangeRecordsFragment instance) {
    // get() is called on every injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
