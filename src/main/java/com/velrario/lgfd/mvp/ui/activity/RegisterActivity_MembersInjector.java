/*
 * Gives a RegisterActivity its presenter through Dagger's MembersInjector contract: the
 * constructor keeps a presenter Provider, and each injectMembers call takes a presenter from it
 * and passes it to the base activity's injector helper.
 */
package com.velrario.lgfd.mvp.ui.activity;

import com.velrario.lgfd.app.base.BaseRealActivity_MembersInjector;
import com.velrario.lgfd.mvp.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> mPresenterProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> mPresenterProvider) {
    return new RegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // The provider is queried on each call rather than at construction, so its scoping decides
    // whether activities share a presenter.
    BaseRealActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
