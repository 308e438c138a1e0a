/*
 * Connects the my package activity to a presenter built on a my package model. Once the Builder
 * has the app component and the view, build returns a component whose constructor only sets up two
 * DoubleCheck providers. inject passes the presenter provider to the activity's members injector,
 * and the cached presenter is created on first request.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.MyPackageContract;
import com.velrario.lgfd.mvp.model.MyPackageModel;
import com.velrario.lgfd.mvp.model.MyPackageModel_Factory;
import com.velrario.lgfd.mvp.presenter.MyPackagePresenter;
import com.velrario.lgfd.mvp.ui.activity.MyPackageActivity;
import com.velrario.lgfd.mvp.ui.activity.MyPackageActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyPackageComponent {
  private final Provider<MyPackageModel> myPackageModelProvider;

  private final Provider<MyPackagePresenter> myPackagePresenterProvider;

  private DaggerMyPackageComponent(AppComponent appComponent, MyPackageContract.View view) {
    // The model factory gets method references, so the repository manager, Gson and application
    // are read from the app component only when the model is built.
    this.myPackageModelProvider = DoubleCheck.provider(MyPackageModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.myPackagePresenterProvider = DoubleCheck.provider((Provider<MyPackagePresenter>) () -> new MyPackagePresenter(myPackageModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MyPackageActivity activity) {
    // Repeat injects on this component share one presenter, since the provider caches it.
    MyPackageActivity_MembersInjector.create(myPackagePresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MyPackageContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(MyPackageContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerMyPackageComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, MyPackageContract.View.class);
      // Reached only when both requirement checks pass.
      return new DaggerMyPackageComponent(appComponent, view);
    }
  }
}
