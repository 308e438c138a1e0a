/*
 * Wires the home fragment to a presenter and model that share one app component. The Builder
 * collects the app component and the home view; build verifies both and creates the component,
 * whose constructor sets up two cached providers. Nothing is instantiated until the presenter is
 * first requested, which also builds the model.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.HomeContract;
import com.velrario.lgfd.mvp.model.HomeModel;
import com.velrario.lgfd.mvp.model.HomeModel_Factory;
import com.velrario.lgfd.mvp.presenter.HomePresenter;
import com.velrario.lgfd.mvp.ui.fragment.HomeFragment;
import com.velrario.lgfd.mvp.ui.fragment.HomeFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent {
  private final Provider<HomeModel> homeModelProvider;

  private final Provider<HomePresenter> homePresenterProvider;

  private DaggerHomeComponent(AppComponent appComponent, HomeContract.View view) {
    this.homeModelProvider = DoubleCheck.provider(HomeModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // Example: two injects on this component get one presenter, while two separate components
    // built from the same view get two presenters and two models.
    this.homePresenterProvider = DoubleCheck.provider((Provider<HomePresenter>) () -> new HomePresenter(homeModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(HomeFragment fragment) {
    HomeFragment_MembersInjector.create(homePresenterProvider).injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private HomeContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with NullPointerException instead of reaching build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(HomeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerHomeComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, HomeContract.View.class);
      return new DaggerHomeComponent(appComponent, view);
    }
  }
}
