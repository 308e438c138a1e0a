/*
 * Produces the ChangePasswordPresenter for ChangePasswordActivity. The Builder collects the
 * AppComponent and the ChangePasswordContract.View, and build verifies both. The constructor puts
 * creation of the model and the presenter behind caching providers, and inject places the
 * presenter in the activity's mPresenter.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.app.base.BaseRealActivity_MembersInjector;
import com.velrario.lgfd.mvp.contract.ChangePasswordContract;
import com.velrario.lgfd.mvp.model.ChangePasswordModel;
import com.velrario.lgfd.mvp.model.ChangePasswordModel_Factory;
import com.velrario.lgfd.mvp.presenter.ChangePasswordPresenter;
import com.velrario.lgfd.mvp.ui.activity.ChangePasswordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangePasswordComponent {
  /**
   * Holds at most one ChangePasswordModel per component, because DoubleCheck returns the first
   * instance on every later get.
   */
  private final Provider<ChangePasswordModel> changePasswordModelProvider;

  private final Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  private DaggerChangePasswordComponent(AppComponent appComponent, ChangePasswordContract.View view) {
    this.changePasswordModelProvider = DoubleCheck.provider(ChangePasswordModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The presenter receives that shared model and the view captured at construction, so every
    // presenter this provider yields talks to that one view.
    this.changePasswordPresenterProvider = DoubleCheck.provider((Provider<ChangePasswordPresenter>) () -> new ChangePasswordPresenter(changePasswordModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(ChangePasswordActivity activity) {
    // The first inject call creates the model and then the presenter.
    BaseRealActivity_MembersInjector.injectMPresenter(activity, changePasswordPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ChangePasswordContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Passing null throws here instead of deferring the failure to build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(ChangePasswordContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerChangePasswordComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ChangePasswordContract.View.class);
      return new DaggerChangePasswordComponent(appComponent, view);
    }
  }
}
