/*
 * Builds the presenter for the mine fragment and writes it into the fragment's presenter field.
 * The Builder requires the app component and the view before build; the constructor then creates
 * cached providers for the model and presenter. The first inject triggers construction of both,
 * and later requests reuse them.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.MineContract;
import com.velrario.lgfd.mvp.model.MineModel;
import com.velrario.lgfd.mvp.model.MineModel_Factory;
import com.velrario.lgfd.mvp.presenter.MinePresenter;
import com.velrario.lgfd.mvp.ui.fragment.MineFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineComponent {
  private final Provider<MineModel> mineModelProvider;

  private final Provider<MinePresenter> minePresenterProvider;

  private DaggerMineComponent(AppComponent appComponent, MineContract.View view) {
    // DoubleCheck holds the first model made, so the presenter and anything else asking this
    // provider see the same model.
    this.mineModelProvider = DoubleCheck.provider(MineModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.minePresenterProvider = DoubleCheck.provider((Provider<MinePresenter>) () -> new MinePresenter(mineModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MineFragment fragment) {
    // This uses the library's base fragment injector and calls get directly, so the presenter is
    // created during inject itself.
    BaseFragment_MembersInjector.injectMPresenter(fragment, minePresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MineContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(MineContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerMineComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, MineContract.View.class);
      return new DaggerMineComponent(appComponent, view);
    }
  }
}
