/*
 * Injects a presenter into StudentEvaluationActivity. Each injectMembers call takes a value from
 * the provider and passes it to the base class's injector, which stores it as mPresenter; create
 * is a static factory for the same injector.
 */
package com.velrario.lgfd.mvp.ui.activity;

import com.velrario.lgfd.app.base.BaseRealActivity_MembersInjector;
import com.velrario.lgfd.mvp.presenter.StudentEvaluationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class StudentEvaluationActivity_MembersInjector implements MembersInjector<StudentEvaluationActivity> {
  private final Provider<StudentEvaluationPresenter> mPresenterProvider;

  public StudentEvaluationActivity_MembersInjector(
      Provider<StudentEvaluationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudentEvaluationActivity> create(
      Provider<StudentEvaluationPresenter> mPresenterProvider) {
    return new StudentEvaluationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentEvaluationActivity instance) {
    // The provider is consulted on every injection, not when the injector is built.
    BaseRealActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
