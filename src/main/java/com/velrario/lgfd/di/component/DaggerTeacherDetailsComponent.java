/*
 * Prepares the teacher-details screen. After a builder supplies an AppComponent and a
 * TeacherDetailsContract.View, the constructor links a memoized TeacherDetailsModel, created from
 * the AppComponent's repository manager, Gson and Application, to a memoized
 * TeacherDetailsPresenter holding that model and the view. inject gives the presenter provider to
 * the activity's members injector.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.TeacherDetailsContract;
import com.velrario.lgfd.mvp.model.TeacherDetailsModel;
import com.velrario.lgfd.mvp.model.TeacherDetailsModel_Factory;
import com.velrario.lgfd.mvp.presenter.TeacherDetailsPresenter;
import com.velrario.lgfd.mvp.ui.activity.TeacherDetailsActivity;
import com.velrario.lgfd.mvp.ui.activity.TeacherDetailsActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTeacherDetailsComponent {
  private final Provider<TeacherDetailsModel> teacherDetailsModelProvider;

  private final Provider<TeacherDetailsPresenter> teacherDetailsPresenterProvider;

  private DaggerTeacherDetailsComponent(AppComponent appComponent, TeacherDetailsContract.View view) {
    // DoubleCheck makes creation lazy and single: the model factory runs on first get() and never
    // again for this component.
    this.teacherDetailsModelProvider = DoubleCheck.provider(TeacherDetailsModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.teacherDetailsPresenterProvider = DoubleCheck.provider((Provider<TeacherDetailsPresenter>) () -> new TeacherDetailsPresenter(teacherDetailsModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(TeacherDetailsActivity activity) {
    // Every activity injected here draws on the same cached presenter provider.
    TeacherDetailsActivity_MembersInjector.create(teacherDetailsPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private TeacherDetailsContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(TeacherDetailsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerTeacherDetailsComponent build() {
      // Fails with IllegalStateException if build() runs before view(...) was called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, TeacherDetailsContract.View.class);
      return new DaggerTeacherDetailsComponent(appComponent, view);
    }
  }
}
