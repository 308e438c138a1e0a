/*
 * Dagger members injector for MyPackageActivity: it keeps a presenter provider and, in
 * injectMembers, takes one presenter from it and stores it on the activity through the base
 * activity's injector, so the presenter field declared in the base class is filled for this
 * screen.
 */
package com.velrario.lgfd.mvp.ui.activity;

import com.velrario.lgfd.app.base.BaseRealActivity_MembersInjector;
import com.velrario.lgfd.mvp.presenter.MyPackagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPackageActivity_MembersInjector implements MembersInjector<MyPackageActivity> {
  private final Provider<MyPackagePresenter> mPresenterProvider;

  public MyPackageActivity_MembersInjector(Provider<MyPackagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyPackageActivity> create(
      Provider<MyPackagePresenter> mPresenterProvider) {
    return new MyPackageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyPackageActivity instance) {
    BaseRealActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
