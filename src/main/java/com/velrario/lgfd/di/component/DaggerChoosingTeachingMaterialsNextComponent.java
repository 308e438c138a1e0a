/*
 * Gives ChoosingTeachingMaterialsNextActivity its presenter. The Builder holds the AppComponent
 * and the view until build confirms that both are present. The constructor then registers caching
 * providers that create the model and the presenter on first use, and inject passes the presenter
 * provider to the activity's members injector.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.ChoosingTeachingMaterialsNextContract;
import com.velrario.lgfd.mvp.model.ChoosingTeachingMaterialsNextModel;
import com.velrario.lgfd.mvp.model.ChoosingTeachingMaterialsNextModel_Factory;
import com.velrario.lgfd.mvp.presenter.ChoosingTeachingMaterialsNextPresenter;
import com.velrario.lgfd.mvp.ui.activity.ChoosingTeachingMaterialsNextActivity;
import com.velrario.lgfd.mvp.ui.activity.ChoosingTeachingMaterialsNextActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChoosingTeachingMaterialsNextComponent {
  /**
   * DoubleCheck guarantees one model per component, even if get is called from several threads.
   */
  private final Provider<ChoosingTeachingMaterialsNextModel> choosingTeachingMaterialsNextModelProvider;

  private final Provider<ChoosingTeachingMaterialsNextPresenter> choosingTeachingMaterialsNextPresenterProvider;

  private DaggerChoosingTeachingMaterialsNextComponent(AppComponent appComponent, ChoosingTeachingMaterialsNextContract.View view) {
    this.choosingTeachingMaterialsNextModelProvider = DoubleCheck.provider(ChoosingTeachingMaterialsNextModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The presenter gets the cached model plus the view passed to the Builder, so it always
    // reports to the view this component was built with.
    this.choosingTeachingMaterialsNextPresenterProvider = DoubleCheck.provider((Provider<ChoosingTeachingMaterialsNextPresenter>) () -> new ChoosingTeachingMaterialsNextPresenter(choosingTeachingMaterialsNextModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(ChoosingTeachingMaterialsNextActivity activity) {
    // The activity's injector decides which members receive the presenter; this component only
    // supplies the provider.
    ChoosingTeachingMaterialsNextActivity_MembersInjector.create(choosingTeachingMaterialsNextPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ChoosingTeachingMaterialsNextContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws a NullPointerException for a null argument and otherwise
      // returns the argument unchanged for assignment.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(ChoosingTeachingMaterialsNextContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerChoosingTeachingMaterialsNextComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // If view is unset, build throws here instead of constructing a presenter with no view.
      Preconditions.checkBuilderRequirement(view, ChoosingTeachingMaterialsNextContract.View.class);
      return new DaggerChoosingTeachingMaterialsNextComponent(appComponent, view);
    }
  }
}
