/*
 * Creates the presenter for the modify personal data activity and hands its provider to that
 * activity's members injector. Builder methods store the app component and the view after a null
 * check, and build then confirms both were set before calling the private constructor. The
 * constructor chains two cached providers, so the presenter's first request builds the model, and
 * every later request returns the same presenter.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.ModifyPersonalDataContract;
import com.velrario.lgfd.mvp.model.ModifyPersonalDataModel;
import com.velrario.lgfd.mvp.model.ModifyPersonalDataModel_Factory;
import com.velrario.lgfd.mvp.presenter.ModifyPersonalDataPresenter;
import com.velrario.lgfd.mvp.ui.activity.ModifyPersonalDataActivity;
import com.velrario.lgfd.mvp.ui.activity.ModifyPersonalDataActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerModifyPersonalDataComponent {
  private final Provider<ModifyPersonalDataModel> modifyPersonalDataModelProvider;

  private final Provider<ModifyPersonalDataPresenter> modifyPersonalDataPresenterProvider;

  private DaggerModifyPersonalDataComponent(AppComponent appComponent, ModifyPersonalDataContract.View view) {
    this.modifyPersonalDataModelProvider = DoubleCheck.provider(ModifyPersonalDataModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The view captured by this lambda is fixed when the component is built; a different view
    // needs a new component.
    this.modifyPersonalDataPresenterProvider = DoubleCheck.provider((Provider<ModifyPersonalDataPresenter>) () -> new ModifyPersonalDataPresenter(modifyPersonalDataModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(ModifyPersonalDataActivity activity) {
    ModifyPersonalDataActivity_MembersInjector.create(modifyPersonalDataPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ModifyPersonalDataContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(ModifyPersonalDataContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerModifyPersonalDataComponent build() {
      // If appComponent was never set, build throws IllegalStateException here before the view is
      // checked.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ModifyPersonalDataContract.View.class);
      return new DaggerModifyPersonalDataComponent(appComponent, view);
    }
  }
}
