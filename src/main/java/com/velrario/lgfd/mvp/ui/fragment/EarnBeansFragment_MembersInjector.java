/*
 * Gives EarnBeansFragment its presenter. create wraps a Provider, and each injectMembers call
 * takes one presenter from it and passes it to the base fragment's injector, which sets
 * mPresenter. This must happen before the fragment calls earnBeansTask, which uses that field.
 */
package com.velrario.lgfd.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.velrario.lgfd.mvp.presenter.EarnBeansPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarnBeansFragment_MembersInjector implements MembersInjector<EarnBeansFragment> {
    private final Provider<EarnBeansPresenter> mPresenterProvider;

    public EarnBeansFragment_MembersInjector(Provider<EarnBeansPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EarnBeansFragment> create(Provider<EarnBeansPresenter> mPresenterProvider) {
        return new EarnBeansFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(EarnBeansFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
