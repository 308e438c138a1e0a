/*
 * Fragment-scoped presenter without request methods. It only binds the injected model and view
 * through BasePresenter.
 */
package com.velrario.lgfd.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.velrario.lgfd.mvp.contract.CourseAppointmentContract;

import javax.inject.Inject;

@FragmentScope
public class CourseAppointmentPresenter extends BasePresenter<CourseAppointmentContract.Model, CourseAppointmentContract.View> {

    @Inject
    public CourseAppointmentPresenter(CourseAppointmentContract.Model model, CourseAppointmentContract.View rootView) {
        super(model, rootView);
    }
}
