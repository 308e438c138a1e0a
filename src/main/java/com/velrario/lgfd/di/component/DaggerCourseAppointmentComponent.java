/*
 * Provides CourseAppointmentFragment with its presenter. A Builder takes the AppComponent and the
 * fragment's view, and build makes sure both were set. The constructor installs caching providers
 * for one model and one presenter, and inject delivers the presenter through the fragment's
 * members injector.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.CourseAppointmentContract;
import com.velrario.lgfd.mvp.model.CourseAppointmentModel;
import com.velrario.lgfd.mvp.model.CourseAppointmentModel_Factory;
import com.velrario.lgfd.mvp.presenter.CourseAppointmentPresenter;
import com.velrario.lgfd.mvp.ui.fragment.CourseAppointmentFragment;
import com.velrario.lgfd.mvp.ui.fragment.CourseAppointmentFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCourseAppointmentComponent {
  private final Provider<CourseAppointmentModel> courseAppointmentModelProvider;

  private final Provider<CourseAppointmentPresenter> courseAppointmentPresenterProvider;

  private DaggerCourseAppointmentComponent(AppComponent appComponent, CourseAppointmentContract.View view) {
    // The model is created on the first get from the AppComponent's repository manager, Gson and
    // application, and is reused after that.
    this.courseAppointmentModelProvider = DoubleCheck.provider(CourseAppointmentModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The lambda reads the model provider when it is invoked, not when it is defined, so it sees
    // the value assigned on the line above.
    this.courseAppointmentPresenterProvider = DoubleCheck.provider((Provider<CourseAppointmentPresenter>) () -> new CourseAppointmentPresenter(courseAppointmentModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(CourseAppointmentFragment fragment) {
    // Repeated inject calls receive the same cached presenter, and therefore the same view.
    CourseAppointmentFragment_MembersInjector.create(courseAppointmentPresenterProvider).injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private CourseAppointmentContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws here at once.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(CourseAppointmentContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerCourseAppointmentComponent build() {
      // Fails fast if a setter was skipped.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, CourseAppointmentContract.View.class);
      return new DaggerCourseAppointmentComponent(appComponent, view);
    }
  }
}
