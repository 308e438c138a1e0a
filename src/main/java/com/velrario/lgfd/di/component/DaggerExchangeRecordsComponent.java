/*
 * Wires the exchange records fragment to a presenter backed by its own model. A caller sets the
 * app component and the fragment's view on the Builder, calls build, then calls inject with the
 * fragment. The constructor only stores providers, so neither the model nor the presenter exists
 * until the presenter is first requested. Both are then cached for the life of this component.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.ExchangeRecordsContract;
import com.velrario.lgfd.mvp.model.ExchangeRecordsModel;
import com.velrario.lgfd.mvp.model.ExchangeRecordsModel_Factory;
import com.velrario.lgfd.mvp.presenter.ExchangeRecordsPresenter;
import com.velrario.lgfd.mvp.ui.fragment.ExchangeRecordsFragment;
import com.velrario.lgfd.mvp.ui.fragment.ExchangeRecordsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExchangeRecordsComponent {
  private final Provider<ExchangeRecordsModel> exchangeRecordsModelProvider;

  private final Provider<ExchangeRecordsPresenter> exchangeRecordsPresenterProvider;

  private DaggerExchangeRecordsComponent(AppComponent appComponent, ExchangeRecordsContract.View view) {
    // The method references defer each lookup on the app component until the model factory asks
    // for it, and DoubleCheck keeps the first model built.
    this.exchangeRecordsModelProvider = DoubleCheck.provider(ExchangeRecordsModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.exchangeRecordsPresenterProvider = DoubleCheck.provider((Provider<ExchangeRecordsPresenter>) () -> new ExchangeRecordsPresenter(exchangeRecordsModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(ExchangeRecordsFragment fragment) {
    // Calling inject twice on one component gives both fragments the same presenter, since the
    // wrapped provider returns its cached instance.
    ExchangeRecordsFragment_MembersInjector.create(exchangeRecordsPresenterProvider).injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ExchangeRecordsContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(ExchangeRecordsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerExchangeRecordsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ExchangeRecordsContract.View.class);
      return new DaggerExchangeRecordsComponent(appComponent, view);
    }
  }
}
