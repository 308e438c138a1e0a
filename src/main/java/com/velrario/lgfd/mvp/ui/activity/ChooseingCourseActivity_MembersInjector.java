/*
 * Gives ChooseingCourseActivity its presenter during Dagger injection. create wraps a presenter
 * provider, and each injectMembers call takes whatever that provider returns and sets it through
 * the base activity's injector. That is the presenter the activity later reaches as mPresenter.
 */
package com.velrario.lgfd.mvp.ui.activity;

import com.velrario.lgfd.app.base.BaseRealActivity_MembersInjector;
import com.velrario.lgfd.mvp.presenter.ChooseingCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseingCourseActivity_MembersInjector implements MembersInjector<ChooseingCourseActivity> {
  private final Provider<ChooseingCoursePresenter> mPresenterProvider;

  public ChooseingCourseActivity_MembersInjector(Provider<ChooseingCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseingCourseActivity> create(
      Provider<ChooseingCoursePresenter> mPresenterProvider) {
    return new ChooseingCourseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseingCourseActivity instance) {
    BaseRealActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
