/*
 * Builds the graph for the teacher-introduce fragment rather than an activity. The builder
 * requires an AppComponent and a TeacherIntroduceContract.View. From them the constructor creates
 * a cached model, fed by the AppComponent's repository manager, Gson and Application, and a cached
 * presenter combining that model and the view. inject passes the presenter provider to the
 * fragment's members injector.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.TeacherIntroduceContract;
import com.velrario.lgfd.mvp.model.TeacherIntroduceModel;
import com.velrario.lgfd.mvp.model.TeacherIntroduceModel_Factory;
import com.velrario.lgfd.mvp.presenter.TeacherIntroducePresenter;
import com.velrario.lgfd.mvp.ui.fragment.TeacherIntroduceFragment;
import com.velrario.lgfd.mvp.ui.fragment.TeacherIntroduceFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTeacherIntroduceComponent {
  private final Provider<TeacherIntroduceModel> teacherIntroduceModelProvider;

  private final Provider<TeacherIntroducePresenter> teacherIntroducePresenterProvider;

  private DaggerTeacherIntroduceComponent(AppComponent appComponent, TeacherIntroduceContract.View view) {
    this.teacherIntroduceModelProvider = DoubleCheck.provider(TeacherIntroduceModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The presenter is created on the first get() and reused after that, and it holds the one
    // cached model.
    this.teacherIntroducePresenterProvider = DoubleCheck.provider((Provider<TeacherIntroducePresenter>) () -> new TeacherIntroducePresenter(teacherIntroduceModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(TeacherIntroduceFragment fragment) {
    // The target is a fragment; a new fragment instance injected by the same component would share
    // the cached presenter.
    TeacherIntroduceFragment_MembersInjector.create(teacherIntroducePresenterProvider).injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private TeacherIntroduceContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(TeacherIntroduceContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerTeacherIntroduceComponent build() {
      // Checks appComponent before view, so when both are missing the error names AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, TeacherIntroduceContract.View.class);
      return new DaggerTeacherIntroduceComponent(appComponent, view);
    }
  }
}
