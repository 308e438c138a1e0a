/*
 * Wires the student-evaluation screen. Its Builder needs both an AppComponent and a
 * StudentEvaluationContract.View before build() succeeds. The constructor creates two lazy, cached
 * providers: one for a model fed by the AppComponent's repository manager, Gson and Application,
 * and one for a presenter made from that model and the view. inject passes the presenter provider
 * into the activity's members injector.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.StudentEvaluationContract;
import com.velrario.lgfd.mvp.model.StudentEvaluationModel;
import com.velrario.lgfd.mvp.model.StudentEvaluationModel_Factory;
import com.velrario.lgfd.mvp.presenter.StudentEvaluationPresenter;
import com.velrario.lgfd.mvp.ui.activity.StudentEvaluationActivity;
import com.velrario.lgfd.mvp.ui.activity.StudentEvaluationActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStudentEvaluationComponent {
  private final Provider<StudentEvaluationModel> studentEvaluationModelProvider;

  private final Provider<StudentEvaluationPresenter> studentEvaluationPresenterProvider;

  private DaggerStudentEvaluationComponent(AppComponent appComponent, StudentEvaluationContract.View view) {
    this.studentEvaluationModelProvider = DoubleCheck.provider(StudentEvaluationModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The view is captured by the lambda, so it lives as long as this component and is shared by
    // the single presenter.
    this.studentEvaluationPresenterProvider = DoubleCheck.provider((Provider<StudentEvaluationPresenter>) () -> new StudentEvaluationPresenter(studentEvaluationModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(StudentEvaluationActivity activity) {
    // No presenter exists until something calls get() on the wrapped provider; this line itself
    // does not call it.
    StudentEvaluationActivity_MembersInjector.create(studentEvaluationPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private StudentEvaluationContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(StudentEvaluationContract.View view) {
      // Passing null throws NullPointerException here, before the builder stores it.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerStudentEvaluationComponent build() {
      // Both checks run before construction, so a half-configured component is never created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, StudentEvaluationContract.View.class);
      return new DaggerStudentEvaluationComponent(appComponent, view);
    }
  }
}
