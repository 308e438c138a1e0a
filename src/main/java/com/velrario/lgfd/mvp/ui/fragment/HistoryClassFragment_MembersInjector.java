/*
 * Gives a HistoryClassFragment its presenter. The stored provider of HistoryClassPresenter
 * supplies one instance per injectMembers call, and that instance goes to the base fragment's
 * presenter setter; create is a static form of the constructor.
 */
package com.velrario.lgfd.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.velrario.lgfd.mvp.presenter.HistoryClassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryClassFragment_MembersInjector implements MembersInjector<HistoryClassFragment> {
  private final Provider<HistoryClassPresenter> mPresenterProvider;

  public HistoryClassFragment_MembersInjector(Provider<HistoryClassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HistoryClassFragment> create(
      Provider<HistoryClassPresenter> mPresenterProvider) {
    return new HistoryClassFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryClassFragment instance) {
    // Each call asks the provider again, so repeated injections may or may not share an instance,
    // depending on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
