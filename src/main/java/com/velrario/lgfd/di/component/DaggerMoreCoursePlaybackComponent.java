/*
 * Wires the more course playback activity to its presenter and model. A caller sets the app
 * component and the view on the Builder, builds, and then injects the activity, which receives the
 * presenter in its presenter field. The model and presenter are created lazily behind DoubleCheck
 * providers and kept for the life of this component, so repeated injects share them.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.app.base.BaseRealActivity_MembersInjector;
import com.velrario.lgfd.mvp.contract.MoreCoursePlaybackContract;
import com.velrario.lgfd.mvp.model.MoreCoursePlaybackModel;
import com.velrario.lgfd.mvp.model.MoreCoursePlaybackModel_Factory;
import com.velrario.lgfd.mvp.presenter.MoreCoursePlaybackPresenter;
import com.velrario.lgfd.mvp.ui.activity.MoreCoursePlaybackActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMoreCoursePlaybackComponent {
  private final Provider<MoreCoursePlaybackModel> moreCoursePlaybackModelProvider;

  private final Provider<MoreCoursePlaybackPresenter> moreCoursePlaybackPresenterProvider;

  private DaggerMoreCoursePlaybackComponent(AppComponent appComponent, MoreCoursePlaybackContract.View view) {
    // The factory receives suppliers for the repository manager, Gson and application, so the app
    // component is consulted only when the model is first needed.
    this.moreCoursePlaybackModelProvider = DoubleCheck.provider(MoreCoursePlaybackModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.moreCoursePlaybackPresenterProvider = DoubleCheck.provider((Provider<MoreCoursePlaybackPresenter>) () -> new MoreCoursePlaybackPresenter(moreCoursePlaybackModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MoreCoursePlaybackActivity activity) {
    // Calling get builds the presenter, and through it the model, on the first inject.
    BaseRealActivity_MembersInjector.injectMPresenter(activity, moreCoursePlaybackPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MoreCoursePlaybackContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(MoreCoursePlaybackContract.View view) {
      // A null view throws NullPointerException here.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerMoreCoursePlaybackComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, MoreCoursePlaybackContract.View.class);
      return new DaggerMoreCoursePlaybackComponent(appComponent, view);
    }
  }
}
