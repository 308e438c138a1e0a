/*
 * Sets BaseRealActivity.mPresenter from a Provider; the static injectMPresenter lets a component
 * assign a presenter it already holds without building an injector object.
 */
package com.velrario.lgfd.app.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRealActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseRealActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseRealActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseRealActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseRealActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseRealActivity<P> instance) {
    // Each call asks the provider again, so the presenter is the same only if the provider caches
    // it.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(BaseRealActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
