/*
 * Equips EarnBeansFragment with an EarnBeansPresenter. The Builder keeps the AppComponent and the
 * view, and build verifies them. The constructor prepares cached providers for the model and the
 * presenter, and inject passes the presenter provider to the fragment's members injector.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.EarnBeansContract;
import com.velrario.lgfd.mvp.model.EarnBeansModel;
import com.velrario.lgfd.mvp.model.EarnBeansModel_Factory;
import com.velrario.lgfd.mvp.presenter.EarnBeansPresenter;
import com.velrario.lgfd.mvp.ui.fragment.EarnBeansFragment;
import com.velrario.lgfd.mvp.ui.fragment.EarnBeansFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEarnBeansComponent {
  private final Provider<EarnBeansModel> earnBeansModelProvider;

  private final Provider<EarnBeansPresenter> earnBeansPresenterProvider;

  private DaggerEarnBeansComponent(AppComponent appComponent, EarnBeansContract.View view) {
    // Because of DoubleCheck, the model's dependencies are fetched from the AppComponent only
    // once, on first use.
    this.earnBeansModelProvider = DoubleCheck.provider(EarnBeansModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The presenter is created on first request with the cached model and the view from the
    // Builder, then returned unchanged on later requests.
    this.earnBeansPresenterProvider = DoubleCheck.provider((Provider<EarnBeansPresenter>) () -> new EarnBeansPresenter(earnBeansModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(EarnBeansFragment fragment) {
    // Nothing is created before this call; the first injection builds the model and then the
    // presenter.
    EarnBeansFragment_MembersInjector.create(earnBeansPresenterProvider).injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private EarnBeansContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(EarnBeansContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerEarnBeansComponent build() {
      // A missing value makes build throw rather than return a component lacking a dependency.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, EarnBeansContract.View.class);
      return new DaggerEarnBeansComponent(appComponent, view);
    }
  }
}
