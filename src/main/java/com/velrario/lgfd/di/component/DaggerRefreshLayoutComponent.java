/*
 * Assembles the refresh-layout screen from an AppComponent and a RefreshLayoutContract.View. Two
 * memoized providers chain model to presenter: the model takes the repository manager, Gson and
 * Application from the AppComponent, and the presenter takes that model plus the view. Call
 * builder(), set both values, build(), then inject the activity.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.RefreshLayoutContract;
import com.velrario.lgfd.mvp.model.RefreshLayoutModel;
import com.velrario.lgfd.mvp.model.RefreshLayoutModel_Factory;
import com.velrario.lgfd.mvp.presenter.RefreshLayoutPresenter;
import com.velrario.lgfd.mvp.ui.activity.RefreshLayoutActivity;
import com.velrario.lgfd.mvp.ui.activity.RefreshLayoutActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRefreshLayoutComponent {
  private final Provider<RefreshLayoutModel> refreshLayoutModelProvider;

  private final Provider<RefreshLayoutPresenter> refreshLayoutPresenterProvider;

  private DaggerRefreshLayoutComponent(AppComponent appComponent, RefreshLayoutContract.View view) {
    // The method references bind this appComponent now but call it only when the factory runs, and
    // DoubleCheck keeps that to one run per component.
    this.refreshLayoutModelProvider = DoubleCheck.provider(RefreshLayoutModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.refreshLayoutPresenterProvider = DoubleCheck.provider((Provider<RefreshLayoutPresenter>) () -> new RefreshLayoutPresenter(refreshLayoutModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(RefreshLayoutActivity activity) {
    // A new injector object is built on each call, but the provider it wraps is cached, so any
    // presenter it obtains is this component's single instance.
    RefreshLayoutActivity_MembersInjector.create(refreshLayoutPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private RefreshLayoutContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Setting a value twice replaces the earlier one; null throws NullPointerException at once
      // rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(RefreshLayoutContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerRefreshLayoutComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, RefreshLayoutContract.View.class);
      return new DaggerRefreshLayoutComponent(appComponent, view);
    }
  }
}
