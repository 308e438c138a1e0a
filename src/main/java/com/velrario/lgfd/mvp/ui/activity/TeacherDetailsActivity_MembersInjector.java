/*
 * Gives a TeacherDetailsActivity its presenter. The injector keeps a Provider, and injectMembers
 * takes a presenter from it and passes it to BaseRealActivity's injector, which stores it in
 * mPresenter. This runs when the activity's component calls inject during setupActivityComponent.
 */
package com.velrario.lgfd.mvp.ui.activity;

import com.velrario.lgfd.app.base.BaseRealActivity_MembersInjector;
import com.velrario.lgfd.mvp.presenter.TeacherDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherDetailsActivity_MembersInjector implements MembersInjector<TeacherDetailsActivity> {
  private final Provider<TeacherDetailsPresenter> mPresenterProvider;

  public TeacherDetailsActivity_MembersInjector(
      Provider<TeacherDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherDetailsActivity> create(
      Provider<TeacherDetailsPresenter> mPresenterProvider) {
    return new TeacherDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherDetailsActivity instance) {
    // A presenter is requested from the provider on every injection; the provider's scope decides
    // whether it is a new instance.
    BaseRealActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
