/*
 * Gives an AppointmentFragment its presenter for Dagger: each injectMembers call takes an instance
 * from the provider and passes it to the base fragment's injector, which fills the mPresenter
 * field that the fragment's requests go through.
 */
package com.velrario.lgfd.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.velrario.lgfd.mvp.presenter.AppointmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")

public final class AppointmentFragment_MembersInjector implements MembersInjector<AppointmentFragment> {
  private final Provider<AppointmentPresenter> mPresenterProvider;

  public AppointmentFragment_MembersInjector(Provider<AppointmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppointmentFragment> create(
      Provider<AppointmentPresenter> mPresenterProvider) {
    return new AppointmentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppointmentFragment instance) {
    // get() runs once per injection; whether it returns a new presenter depends on how the
    // provider's binding is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
