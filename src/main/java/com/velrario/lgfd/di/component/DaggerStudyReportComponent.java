/*
 * Produces the study-report screen's dependencies. A builder gathers the AppComponent and a
 * StudyReportContract.View. The constructor then caches a model built from the AppComponent's
 * repository manager, Gson and Application, and a presenter built from that model and the view.
 * inject forwards the presenter provider to the activity injector.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.StudyReportContract;
import com.velrario.lgfd.mvp.model.StudyReportModel;
import com.velrario.lgfd.mvp.model.StudyReportModel_Factory;
import com.velrario.lgfd.mvp.presenter.StudyReportPresenter;
import com.velrario.lgfd.mvp.ui.activity.StudyReportActivity;
import com.velrario.lgfd.mvp.ui.activity.StudyReportActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStudyReportComponent {
  private final Provider<StudyReportModel> studyReportModelProvider;

  private final Provider<StudyReportPresenter> studyReportPresenterProvider;

  private DaggerStudyReportComponent(AppComponent appComponent, StudyReportContract.View view) {
    // Cached with DoubleCheck, so the AppComponent's accessors run once per component no matter
    // how often the model is requested.
    this.studyReportModelProvider = DoubleCheck.provider(StudyReportModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.studyReportPresenterProvider = DoubleCheck.provider((Provider<StudyReportPresenter>) () -> new StudyReportPresenter(studyReportModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(StudyReportActivity activity) {
    // Because the provider is memoized, injecting a second activity with the same component would
    // share the first one's presenter.
    StudyReportActivity_MembersInjector.create(studyReportPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private StudyReportContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(StudyReportContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerStudyReportComponent build() {
      // Throws IllegalStateException for a missing value; nulls were already stopped in the
      // setters.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, StudyReportContract.View.class);
      return new DaggerStudyReportComponent(appComponent, view);
    }
  }
}
