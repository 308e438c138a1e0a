/*
 * Creates the presenter for the feedback activity and places it straight into the activity's
 * presenter field. The Builder must receive both the app component and the activity's view before
 * build. The constructor then wraps a model provider and a presenter provider in DoubleCheck, so
 * each is built once, on first use.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.app.base.BaseRealActivity_MembersInjector;
import com.velrario.lgfd.mvp.contract.FeedbackContract;
import com.velrario.lgfd.mvp.model.FeedbackModel;
import com.velrario.lgfd.mvp.model.FeedbackModel_Factory;
import com.velrario.lgfd.mvp.presenter.FeedbackPresenter;
import com.velrario.lgfd.mvp.ui.activity.FeedbackActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedbackComponent {
  private final Provider<FeedbackModel> feedbackModelProvider;

  private final Provider<FeedbackPresenter> feedbackPresenterProvider;

  private DaggerFeedbackComponent(AppComponent appComponent, FeedbackContract.View view) {
    // The model takes the repository manager, Gson and application from the app component, read
    // only when the model is first built.
    this.feedbackModelProvider = DoubleCheck.provider(FeedbackModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.feedbackPresenterProvider = DoubleCheck.provider((Provider<FeedbackPresenter>) () -> new FeedbackPresenter(feedbackModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(FeedbackActivity activity) {
    // get is called here, so the presenter and its model are created at this point; a second
    // inject on the same component reuses both.
    BaseRealActivity_MembersInjector.injectMPresenter(activity, feedbackPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private FeedbackContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(FeedbackContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerFeedbackComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, FeedbackContract.View.class);
      return new DaggerFeedbackComponent(appComponent, view);
    }
  }
}
