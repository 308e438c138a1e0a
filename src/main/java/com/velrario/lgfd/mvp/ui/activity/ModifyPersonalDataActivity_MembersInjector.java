/*
 * Puts a ModifyPersonalDataPresenter into a ModifyPersonalDataActivity. create wraps a provider,
 * and injectMembers takes one presenter from it and hands it to the base-activity injector, which
 * sets the inherited presenter field. This must happen before the activity calls its presenter.
 */
package com.velrario.lgfd.mvp.ui.activity;

import com.velrario.lgfd.app.base.BaseRealActivity_MembersInjector;
import com.velrario.lgfd.mvp.presenter.ModifyPersonalDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPersonalDataActivity_MembersInjector implements MembersInjector<ModifyPersonalDataActivity> {
  /**
   * Source of presenters. Whether each get returns a new instance depends on how the presenter is
   * bound.
   */
  private final Provider<ModifyPersonalDataPresenter> mPresenterProvider;

  public ModifyPersonalDataActivity_MembersInjector(
      Provider<ModifyPersonalDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyPersonalDataActivity> create(
      Provider<ModifyPersonalDataPresenter> mPresenterProvider) {
    return new ModifyPersonalDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPersonalDataActivity instance) {
    // Each call takes a fresh get from the provider, so injecting twice may replace the presenter.
    BaseRealActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
