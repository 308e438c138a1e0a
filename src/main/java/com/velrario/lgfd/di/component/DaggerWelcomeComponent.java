/*
 * Gives the welcome activity its presenter. An AppComponent and a WelcomeContract.View, both
 * required by the builder, feed a lazily cached WelcomeModel and a lazily cached WelcomePresenter.
 * inject assigns the presenter directly through the BaseRealActivity injector helper.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.app.base.BaseRealActivity_MembersInjector;
import com.velrario.lgfd.mvp.contract.WelcomeContract;
import com.velrario.lgfd.mvp.model.WelcomeModel;
import com.velrario.lgfd.mvp.model.WelcomeModel_Factory;
import com.velrario.lgfd.mvp.presenter.WelcomePresenter;
import com.velrario.lgfd.mvp.ui.activity.WelcomeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWelcomeComponent {
  private final Provider<WelcomeModel> welcomeModelProvider;

  private final Provider<WelcomePresenter> welcomePresenterProvider;

  private DaggerWelcomeComponent(AppComponent appComponent, WelcomeContract.View view) {
    // The repository manager, Gson and Application are read from the AppComponent only when the
    // model is first built.
    this.welcomeModelProvider = DoubleCheck.provider(WelcomeModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.welcomePresenterProvider = DoubleCheck.provider((Provider<WelcomePresenter>) () -> new WelcomePresenter(welcomeModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(WelcomeActivity activity) {
    // get() here forces creation of the presenter, and of the model it depends on, at inject time.
    BaseRealActivity_MembersInjector.injectMPresenter(activity, welcomePresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private WelcomeContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(WelcomeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerWelcomeComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Throws IllegalStateException if view(...) was skipped; appComponent has already been
      // checked just above.
      Preconditions.checkBuilderRequirement(view, WelcomeContract.View.class);
      return new DaggerWelcomeComponent(appComponent, view);
    }
  }
}
