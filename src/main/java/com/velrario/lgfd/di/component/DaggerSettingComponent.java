/*
 * Creates the settings screen's presenter. The builder takes an AppComponent and a
 * SettingContract.View, both mandatory. The constructor sets up a memoized SettingModel from the
 * AppComponent's repository manager, Gson and Application, and a memoized SettingPresenter that
 * combines that model with the view. inject stores the presenter through the BaseRealActivity
 * helper.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.app.base.BaseRealActivity_MembersInjector;
import com.velrario.lgfd.mvp.contract.SettingContract;
import com.velrario.lgfd.mvp.model.SettingModel;
import com.velrario.lgfd.mvp.model.SettingModel_Factory;
import com.velrario.lgfd.mvp.presenter.SettingPresenter;
import com.velrario.lgfd.mvp.ui.activity.SettingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingComponent {
  private final Provider<SettingModel> settingModelProvider;

  private final Provider<SettingPresenter> settingPresenterProvider;

  private DaggerSettingComponent(AppComponent appComponent, SettingContract.View view) {
    // The factory runs at most once per component, because DoubleCheck caches its result.
    this.settingModelProvider = DoubleCheck.provider(SettingModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.settingPresenterProvider = DoubleCheck.provider((Provider<SettingPresenter>) () -> new SettingPresenter(settingModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(SettingActivity activity) {
    // Resolves the presenter immediately with get(); every activity injected by this component
    // receives that same presenter object.
    BaseRealActivity_MembersInjector.injectMPresenter(activity, settingPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SettingContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(SettingContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerSettingComponent build() {
      // Throws IllegalStateException naming AppComponent if appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, SettingContract.View.class);
      return new DaggerSettingComponent(appComponent, view);
    }
  }
}
