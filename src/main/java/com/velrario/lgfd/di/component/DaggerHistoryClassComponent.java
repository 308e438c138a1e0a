/*
 * Provides the history class fragment with a presenter built on a history class model. Setup runs
 * in order: set the app component and view on the Builder, build, then inject the fragment. Both
 * objects are held behind DoubleCheck providers, so one component instance produces one model and
 * one presenter no matter how many times they are requested.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.HistoryClassContract;
import com.velrario.lgfd.mvp.model.HistoryClassModel;
import com.velrario.lgfd.mvp.model.HistoryClassModel_Factory;
import com.velrario.lgfd.mvp.presenter.HistoryClassPresenter;
import com.velrario.lgfd.mvp.ui.fragment.HistoryClassFragment;
import com.velrario.lgfd.mvp.ui.fragment.HistoryClassFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHistoryClassComponent {
  private final Provider<HistoryClassModel> historyClassModelProvider;

  private final Provider<HistoryClassPresenter> historyClassPresenterProvider;

  private DaggerHistoryClassComponent(AppComponent appComponent, HistoryClassContract.View view) {
    // Passing method references instead of values means the app component's repository manager,
    // Gson and application are fetched only when the model is first built.
    this.historyClassModelProvider = DoubleCheck.provider(HistoryClassModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.historyClassPresenterProvider = DoubleCheck.provider((Provider<HistoryClassPresenter>) () -> new HistoryClassPresenter(historyClassModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(HistoryClassFragment fragment) {
    // The fragment's members injector receives the provider rather than a presenter, so the
    // presenter comes from that cached provider.
    HistoryClassFragment_MembersInjector.create(historyClassPresenterProvider).injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private HistoryClassContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(HistoryClassContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerHistoryClassComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, HistoryClassContract.View.class);
      return new DaggerHistoryClassComponent(appComponent, view);
    }
  }
}
