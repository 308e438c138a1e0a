/*
 * Dagger members injector for ClassDetailsActivity: it keeps a presenter provider and, on each
 * injectMembers call, takes a presenter from it and stores it through the base activity's
 * injector.
 */
package com.velrario.lgfd.mvp.ui.activity;

import com.velrario.lgfd.app.base.BaseRealActivity_MembersInjector;
import com.velrario.lgfd.mvp.presenter.ClassDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassDetailsActivity_MembersInjector implements MembersInjector<ClassDetailsActivity> {
  private final Provider<ClassDetailsPresenter> mPresenterProvider;

  public ClassDetailsActivity_MembersInjector(
      Provider<ClassDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassDetailsActivity> create(
      Provider<ClassDetailsPresenter> mPresenterProvider) {
    return new ClassDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassDetailsActivity instance) {
    // Each call asks the provider again; whether that returns a new presenter depends on the
    // provider's scope.
    BaseRealActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
