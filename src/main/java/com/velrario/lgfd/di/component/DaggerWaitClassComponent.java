/*
 * Wires the wait-class fragment. Its Builder requires an AppComponent and a
 * WaitClassContract.View. The constructor chains a cached WaitClassModel, built from the
 * AppComponent's repository manager, Gson and Application, into a cached WaitClassPresenter that
 * also holds the view. inject hands that presenter provider to the fragment's members injector.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.WaitClassContract;
import com.velrario.lgfd.mvp.model.WaitClassModel;
import com.velrario.lgfd.mvp.model.WaitClassModel_Factory;
import com.velrario.lgfd.mvp.presenter.WaitClassPresenter;
import com.velrario.lgfd.mvp.ui.fragment.WaitClassFragment;
import com.velrario.lgfd.mvp.ui.fragment.WaitClassFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWaitClassComponent {
  private final Provider<WaitClassModel> waitClassModelProvider;

  private final Provider<WaitClassPresenter> waitClassPresenterProvider;

  private DaggerWaitClassComponent(AppComponent appComponent, WaitClassContract.View view) {
    // Wrapping in DoubleCheck means one model for each component instance, created on first
    // demand.
    this.waitClassModelProvider = DoubleCheck.provider(WaitClassModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.waitClassPresenterProvider = DoubleCheck.provider((Provider<WaitClassPresenter>) () -> new WaitClassPresenter(waitClassModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(WaitClassFragment fragment) {
    // Building a fresh component yields a fresh model and presenter; reusing this one shares them.
    WaitClassFragment_MembersInjector.create(waitClassPresenterProvider).injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private WaitClassContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(WaitClassContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerWaitClassComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Rejects an unset value with IllegalStateException before the constructor runs.
      Preconditions.checkBuilderRequirement(view, WaitClassContract.View.class);
      return new DaggerWaitClassComponent(appComponent, view);
    }
  }
}
