/*
 * Wires the package usage details activity to its presenter and model. A caller gives the Builder
 * the app component and the activity's view, calls build, and then calls inject with the activity.
 * Both the model and the presenter sit behind DoubleCheck providers, so they are built only on
 * first request and one component never makes more than one of each.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.PackageUsageDetailsContract;
import com.velrario.lgfd.mvp.model.PackageUsageDetailsModel;
import com.velrario.lgfd.mvp.model.PackageUsageDetailsModel_Factory;
import com.velrario.lgfd.mvp.presenter.PackageUsageDetailsPresenter;
import com.velrario.lgfd.mvp.ui.activity.PackageUsageDetailsActivity;
import com.velrario.lgfd.mvp.ui.activity.PackageUsageDetailsActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPackageUsageDetailsComponent {
  private final Provider<PackageUsageDetailsModel> packageUsageDetailsModelProvider;

  private final Provider<PackageUsageDetailsPresenter> packageUsageDetailsPresenterProvider;

  private DaggerPackageUsageDetailsComponent(AppComponent appComponent, PackageUsageDetailsContract.View view) {
    // Method references pass suppliers, not values, so the app component's repository manager,
    // Gson and application are read when the model is first built.
    this.packageUsageDetailsModelProvider = DoubleCheck.provider(PackageUsageDetailsModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.packageUsageDetailsPresenterProvider = DoubleCheck.provider((Provider<PackageUsageDetailsPresenter>) () -> new PackageUsageDetailsPresenter(packageUsageDetailsModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(PackageUsageDetailsActivity activity) {
    // The activity's members injector is handed the provider; any presenter it obtains is the
    // cached one.
    PackageUsageDetailsActivity_MembersInjector.create(packageUsageDetailsPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private PackageUsageDetailsContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(PackageUsageDetailsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerPackageUsageDetailsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A missing view makes build throw IllegalStateException.
      Preconditions.checkBuilderRequirement(view, PackageUsageDetailsContract.View.class);
      return new DaggerPackageUsageDetailsComponent(appComponent, view);
    }
  }
}
