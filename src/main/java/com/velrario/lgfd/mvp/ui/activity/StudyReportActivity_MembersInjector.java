/*
 * Injects a presenter into StudyReportActivity. Each injectMembers call takes a value from the
 * provider and hands it to the base class's injector, which stores it as mPresenter; create is a
 * static factory for the same injector.
 */
package com.velrario.lgfd.mvp.ui.activity;

import com.velrario.lgfd.app.base.BaseRealActivity_MembersInjector;
import com.velrario.lgfd.mvp.presenter.StudyReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class StudyReportActivity_MembersInjector implements MembersInjector<StudyReportActivity> {
  private final Provider<StudyReportPresenter> mPresenterProvider;

  public StudyReportActivity_MembersInjector(Provider<StudyReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudyReportActivity> create(
      Provider<StudyReportPresenter> mPresenterProvider) {
    return new StudyReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudyReportActivity instance) {
    // The provider is asked at injection time, so each injected activity gets whatever the
    // provider returns at that moment.
    BaseRealActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
