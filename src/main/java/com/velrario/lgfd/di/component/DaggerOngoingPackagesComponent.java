/*
 * Provides the ongoing packages fragment with its presenter and model. The Builder must be given
 * both the app component and the fragment's view; build enforces this and creates the component.
 * Its constructor stacks two cached providers, with the presenter's calling the model's, so the
 * first presenter request creates exactly one model and one presenter for this component.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.OngoingPackagesContract;
import com.velrario.lgfd.mvp.model.OngoingPackagesModel;
import com.velrario.lgfd.mvp.model.OngoingPackagesModel_Factory;
import com.velrario.lgfd.mvp.presenter.OngoingPackagesPresenter;
import com.velrario.lgfd.mvp.ui.fragment.OngoingPackagesFragment;
import com.velrario.lgfd.mvp.ui.fragment.OngoingPackagesFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOngoingPackagesComponent {
  private final Provider<OngoingPackagesModel> ongoingPackagesModelProvider;

  private final Provider<OngoingPackagesPresenter> ongoingPackagesPresenterProvider;

  private DaggerOngoingPackagesComponent(AppComponent appComponent, OngoingPackagesContract.View view) {
    this.ongoingPackagesModelProvider = DoubleCheck.provider(OngoingPackagesModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The cast gives the lambda the Provider type that DoubleCheck.provider needs; the view
    // captured here is the one checked by the Builder.
    this.ongoingPackagesPresenterProvider = DoubleCheck.provider((Provider<OngoingPackagesPresenter>) () -> new OngoingPackagesPresenter(ongoingPackagesModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(OngoingPackagesFragment fragment) {
    // The fragment's members injector receives the provider itself, so the presenter is drawn from
    // the cached provider rather than built directly here.
    OngoingPackagesFragment_MembersInjector.create(ongoingPackagesPresenterProvider).injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private OngoingPackagesContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(OngoingPackagesContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerOngoingPackagesComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, OngoingPackagesContract.View.class);
      return new DaggerOngoingPackagesComponent(appComponent, view);
    }
  }
}
