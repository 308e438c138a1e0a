/*
 * Gives a BeanAccessRecordsFragment its presenter for Dagger: each injectMembers call takes an
 * instance from the provider and hands it to the base fragment's injector, which sets the
 * mPresenter field that requestData uses to fetch records.
 */
package com.velrario.lgfd.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.velrario.lgfd.mvp.presenter.BeanAccessRecordsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")

public final class BeanAccessRecordsFragment_MembersInjector implements MembersInjector<BeanAccessRecordsFragment> {
  private final Provider<BeanAccessRecordsPresenter> mPresenterProvider;

  public BeanAccessRecordsFragment_MembersInjector(
      Provider<BeanAccessRecordsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BeanAccessRecordsFragment> create(
      Provider<BeanAccessRecordsPresenter> mPresenterProvider) {
    return new BeanAccessRecordsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BeanAccessRecordsFragment instance) {
    // get() runs once per injection; whether that is a new presenter depends on the scope of the
    // provider's binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
