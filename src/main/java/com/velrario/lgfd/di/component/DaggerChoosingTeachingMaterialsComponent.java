/*
 * Hands ChoosingTeachingMaterialsActivity a presenter bound to its view. The Builder records the
 * AppComponent and the ChoosingTeachingMaterialsContract.View, and build rejects either one being
 * absent. The constructor wraps creation of one model and one presenter in caching providers, and
 * inject delegates to the activity's members injector.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.ChoosingTeachingMaterialsContract;
import com.velrario.lgfd.mvp.model.ChoosingTeachingMaterialsModel;
import com.velrario.lgfd.mvp.model.ChoosingTeachingMaterialsModel_Factory;
import com.velrario.lgfd.mvp.presenter.ChoosingTeachingMaterialsPresenter;
import com.velrario.lgfd.mvp.ui.activity.ChoosingTeachingMaterialsActivity;
import com.velrario.lgfd.mvp.ui.activity.ChoosingTeachingMaterialsActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChoosingTeachingMaterialsComponent {
  /**
   * The model is built on first demand from the AppComponent's repository manager, Gson and
   * application, then reused for the lifetime of this component.
   */
  private final Provider<ChoosingTeachingMaterialsModel> choosingTeachingMaterialsModelProvider;

  private final Provider<ChoosingTeachingMaterialsPresenter> choosingTeachingMaterialsPresenterProvider;

  private DaggerChoosingTeachingMaterialsComponent(AppComponent appComponent, ChoosingTeachingMaterialsContract.View view) {
    this.choosingTeachingMaterialsModelProvider = DoubleCheck.provider(ChoosingTeachingMaterialsModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The view captured here is the one given to the Builder; the presenter is created only when
    // first requested and is then kept.
    this.choosingTeachingMaterialsPresenterProvider = DoubleCheck.provider((Provider<ChoosingTeachingMaterialsPresenter>) () -> new ChoosingTeachingMaterialsPresenter(choosingTeachingMaterialsModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(ChoosingTeachingMaterialsActivity activity) {
    // A new members injector is made on each call, but it still reads the one cached presenter
    // provider.
    ChoosingTeachingMaterialsActivity_MembersInjector.create(choosingTeachingMaterialsPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ChoosingTeachingMaterialsContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null straight away; a setter that is never called is caught instead by the check
      // in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(ChoosingTeachingMaterialsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerChoosingTeachingMaterialsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ChoosingTeachingMaterialsContract.View.class);
      return new DaggerChoosingTeachingMaterialsComponent(appComponent, view);
    }
  }
}
