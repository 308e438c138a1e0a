/*
 * Gives a TeacherCommentsActivity its presenter. The injector keeps a Provider, and injectMembers
 * takes a presenter from it and passes it to BaseRealActivity's injector, which stores it in
 * mPresenter. This runs when the activity's component calls inject during setupActivityComponent.
 */
package com.velrario.lgfd.mvp.ui.activity;

import com.velrario.lgfd.app.base.BaseRealActivity_MembersInjector;
import com.velrario.lgfd.mvp.presenter.TeacherCommentsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherCommentsActivity_MembersInjector implements MembersInjector<TeacherCommentsActivity> {
  private final Provider<TeacherCommentsPresenter> mPresenterProvider;

  public TeacherCommentsActivity_MembersInjector(
      Provider<TeacherCommentsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherCommentsActivity> create(
      Provider<TeacherCommentsPresenter> mPresenterProvider) {
    return new TeacherCommentsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherCommentsActivity instance) {
    // A presenter is requested from the provider on every injection; the provider's scope decides
    // whether it is a new instance.
    BaseRealActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
