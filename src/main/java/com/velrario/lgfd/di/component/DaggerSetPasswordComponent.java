/*
 * Supplies the set-password activity with its presenter. It chains a cached SetPasswordModel,
 * built from the AppComponent's repository manager, Gson and Application, into a cached
 * SetPasswordPresenter bound to the given view. inject assigns the presenter through
 * BaseRealActivity's injector helper rather than a per-activity injector.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.app.base.BaseRealActivity_MembersInjector;
import com.velrario.lgfd.mvp.contract.SetPasswordContract;
import com.velrario.lgfd.mvp.model.SetPasswordModel;
import com.velrario.lgfd.mvp.model.SetPasswordModel_Factory;
import com.velrario.lgfd.mvp.presenter.SetPasswordPresenter;
import com.velrario.lgfd.mvp.ui.activity.SetPasswordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSetPasswordComponent {
  private final Provider<SetPasswordModel> setPasswordModelProvider;

  private final Provider<SetPasswordPresenter> setPasswordPresenterProvider;

  private DaggerSetPasswordComponent(AppComponent appComponent, SetPasswordContract.View view) {
    // Wrapped in DoubleCheck so that repeated get() calls return one model per component instance.
    this.setPasswordModelProvider = DoubleCheck.provider(SetPasswordModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.setPasswordPresenterProvider = DoubleCheck.provider((Provider<SetPasswordPresenter>) () -> new SetPasswordPresenter(setPasswordModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(SetPasswordActivity activity) {
    // Calls get() right here, so the model and presenter are created during inject if they do not
    // yet exist; a second inject on the same component passes the same presenter.
    BaseRealActivity_MembersInjector.injectMPresenter(activity, setPasswordPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SetPasswordContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(SetPasswordContract.View view) {
      // Rejects null with NullPointerException; build() later demands that this was set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerSetPasswordComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, SetPasswordContract.View.class);
      return new DaggerSetPasswordComponent(appComponent, view);
    }
  }
}
