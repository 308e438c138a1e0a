/*
 * Provides the registration screen with its presenter. The Builder's two required inputs, an
 * AppComponent and a RegisterContract.View, feed a lazily cached RegisterModel. That model, with
 * the view, feeds a lazily cached RegisterPresenter, which inject passes on through the activity's
 * members injector. Each built component holds its own model and presenter pair.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.RegisterContract;
import com.velrario.lgfd.mvp.model.RegisterModel;
import com.velrario.lgfd.mvp.model.RegisterModel_Factory;
import com.velrario.lgfd.mvp.presenter.RegisterPresenter;
import com.velrario.lgfd.mvp.ui.activity.RegisterActivity;
import com.velrario.lgfd.mvp.ui.activity.RegisterActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegisterComponent {
  private final Provider<RegisterModel> registerModelProvider;

  private final Provider<RegisterPresenter> registerPresenterProvider;

  private DaggerRegisterComponent(AppComponent appComponent, RegisterContract.View view) {
    this.registerModelProvider = DoubleCheck.provider(RegisterModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // Creating the presenter pulls registerModelProvider.get() first, so building the presenter
    // also builds the model if it does not exist yet.
    this.registerPresenterProvider = DoubleCheck.provider((Provider<RegisterPresenter>) () -> new RegisterPresenter(registerModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(RegisterActivity activity) {
    // Only the presenter provider crosses over; the view and the model reach the activity only
    // inside that presenter.
    RegisterActivity_MembersInjector.create(registerPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private RegisterContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(RegisterContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerRegisterComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Order of the checks decides the message: a missing appComponent is reported before a
      // missing view.
      Preconditions.checkBuilderRequirement(view, RegisterContract.View.class);
      return new DaggerRegisterComponent(appComponent, view);
    }
  }
}
