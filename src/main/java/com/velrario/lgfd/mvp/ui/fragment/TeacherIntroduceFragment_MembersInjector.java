/*
 * Dagger members injector for TeacherIntroduceFragment. It holds a provider of the presenter, and
 * on each injectMembers call it asks that provider for a presenter. It then hands the presenter to
 * the base fragment's presenter setter. create is a static factory that does the same as the
 * constructor.
 */
package com.velrario.lgfd.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.velrario.lgfd.mvp.presenter.TeacherIntroducePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherIntroduceFragment_MembersInjector implements MembersInjector<TeacherIntroduceFragment> {
  private final Provider<TeacherIntroducePresenter> mPresenterProvider;

  public TeacherIntroduceFragment_MembersInjector(
      Provider<TeacherIntroducePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherIntroduceFragment> create(
      Provider<TeacherIntroducePresenter> mPresenterProvider) {
    return new TeacherIntroduceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherIntroduceFragment instance) {
    // A presenter is taken from the provider on every call; whether it is new or shared depends on
    // that provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
