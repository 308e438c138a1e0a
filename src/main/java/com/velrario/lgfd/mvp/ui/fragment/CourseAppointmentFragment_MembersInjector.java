/*
 * Sets the presenter on a CourseAppointmentFragment. The provider given to the constructor or to
 * create is kept, and each injectMembers call takes a presenter from it with get(). That presenter
 * is written into the base fragment's presenter field through BaseFragment_MembersInjector.
 */
package com.velrario.lgfd.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.velrario.lgfd.mvp.presenter.CourseAppointmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseAppointmentFragment_MembersInjector implements MembersInjector<CourseAppointmentFragment> {
    private final Provider<CourseAppointmentPresenter> mPresenterProvider;

    public CourseAppointmentFragment_MembersInjector(Provider<CourseAppointmentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CourseAppointmentFragment> create(Provider<CourseAppointmentPresenter> mPresenterProvider) {
        return new CourseAppointmentFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CourseAppointmentFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
