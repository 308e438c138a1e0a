/*
 * Sets up the teacher-comments activity. Builder inputs, an AppComponent and a
 * TeacherCommentsContract.View, both required, become a cached model provider. That provider,
 * together with the view, feeds a cached presenter provider. inject hands the presenter provider
 * to the activity's members injector, and all injected presenters from one component share one
 * model.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.TeacherCommentsContract;
import com.velrario.lgfd.mvp.model.TeacherCommentsModel;
import com.velrario.lgfd.mvp.model.TeacherCommentsModel_Factory;
import com.velrario.lgfd.mvp.presenter.TeacherCommentsPresenter;
import com.velrario.lgfd.mvp.ui.activity.TeacherCommentsActivity;
import com.velrario.lgfd.mvp.ui.activity.TeacherCommentsActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTeacherCommentsComponent {
  private final Provider<TeacherCommentsModel> teacherCommentsModelProvider;

  private final Provider<TeacherCommentsPresenter> teacherCommentsPresenterProvider;

  private DaggerTeacherCommentsComponent(AppComponent appComponent, TeacherCommentsContract.View view) {
    // Each method reference calls the AppComponent at factory time, not now, so nothing is
    // resolved until the model is first needed.
    this.teacherCommentsModelProvider = DoubleCheck.provider(TeacherCommentsModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.teacherCommentsPresenterProvider = DoubleCheck.provider((Provider<TeacherCommentsPresenter>) () -> new TeacherCommentsPresenter(teacherCommentsModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(TeacherCommentsActivity activity) {
    // The activity receives the provider wrapper rather than a freshly built presenter, and
    // creation stays deferred until that provider is asked.
    TeacherCommentsActivity_MembersInjector.create(teacherCommentsPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private TeacherCommentsContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(TeacherCommentsContract.View view) {
      // Overwrites any earlier view; null throws NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerTeacherCommentsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, TeacherCommentsContract.View.class);
      return new DaggerTeacherCommentsComponent(appComponent, view);
    }
  }
}
