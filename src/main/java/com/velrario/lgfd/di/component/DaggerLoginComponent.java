/*
 * Builds the login presenter and its model and stores the presenter in the login activity. The
 * Builder needs both the app component and the login view set before build, otherwise build throws
 * IllegalStateException. Providers are cached with DoubleCheck, so one component makes one model
 * and one presenter.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.app.base.BaseRealActivity_MembersInjector;
import com.velrario.lgfd.mvp.contract.LoginContract;
import com.velrario.lgfd.mvp.model.LoginModel;
import com.velrario.lgfd.mvp.model.LoginModel_Factory;
import com.velrario.lgfd.mvp.presenter.LoginPresenter;
import com.velrario.lgfd.mvp.ui.activity.LoginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent {
  private final Provider<LoginModel> loginModelProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  private DaggerLoginComponent(AppComponent appComponent, LoginContract.View view) {
    // The model's repository manager, Gson and application come from the app component through
    // method references, looked up when the model is made.
    this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.loginPresenterProvider = DoubleCheck.provider((Provider<LoginPresenter>) () -> new LoginPresenter(loginModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(LoginActivity activity) {
    // The presenter is created here on the first inject, which builds the model too, and is then
    // assigned to the activity's presenter field.
    BaseRealActivity_MembersInjector.injectMPresenter(activity, loginPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private LoginContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(LoginContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerLoginComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, LoginContract.View.class);
      return new DaggerLoginComponent(appComponent, view);
    }
  }
}
