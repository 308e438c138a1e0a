/*
 * Dagger members injector for PackageUsageDetailsActivity: it keeps a provider of the screen's
 * presenter, and injectMembers takes one presenter from it and stores it on the activity through
 * the base activity's injector. That is where the mPresenter used in requestData comes from, so
 * injection has to happen before initData makes the first request.
 */
package com.velrario.lgfd.mvp.ui.activity;

import com.velrario.lgfd.app.base.BaseRealActivity_MembersInjector;
import com.velrario.lgfd.mvp.presenter.PackageUsageDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackageUsageDetailsActivity_MembersInjector implements MembersInjector<PackageUsageDetailsActivity> {
  private final Provider<PackageUsageDetailsPresenter> mPresenterProvider;

  public PackageUsageDetailsActivity_MembersInjector(
      Provider<PackageUsageDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PackageUsageDetailsActivity> create(
      Provider<PackageUsageDetailsPresenter> mPresenterProvider) {
    return new PackageUsageDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PackageUsageDetailsActivity instance) {
    BaseRealActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
