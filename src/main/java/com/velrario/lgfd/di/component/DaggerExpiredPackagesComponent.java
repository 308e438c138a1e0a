/*
 * Supplies the expired packages fragment with a presenter that talks to an expired packages model.
 * The Builder gathers the two inputs, the app component and the view, and build checks that each
 * was set. The constructor turns them into two cached providers. The presenter provider pulls from
 * the model provider, so requesting the presenter builds the model first, and only once.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.ExpiredPackagesContract;
import com.velrario.lgfd.mvp.model.ExpiredPackagesModel;
import com.velrario.lgfd.mvp.model.ExpiredPackagesModel_Factory;
import com.velrario.lgfd.mvp.presenter.ExpiredPackagesPresenter;
import com.velrario.lgfd.mvp.ui.fragment.ExpiredPackagesFragment;
import com.velrario.lgfd.mvp.ui.fragment.ExpiredPackagesFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExpiredPackagesComponent {
  private final Provider<ExpiredPackagesModel> expiredPackagesModelProvider;

  private final Provider<ExpiredPackagesPresenter> expiredPackagesPresenterProvider;

  private DaggerExpiredPackagesComponent(AppComponent appComponent, ExpiredPackagesContract.View view) {
    this.expiredPackagesModelProvider = DoubleCheck.provider(ExpiredPackagesModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The explicit Provider cast gives the lambda a target type for DoubleCheck.provider; the
    // captured view is the same object the Builder checked.
    this.expiredPackagesPresenterProvider = DoubleCheck.provider((Provider<ExpiredPackagesPresenter>) () -> new ExpiredPackagesPresenter(expiredPackagesModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(ExpiredPackagesFragment fragment) {
    ExpiredPackagesFragment_MembersInjector.create(expiredPackagesPresenterProvider).injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ExpiredPackagesContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(ExpiredPackagesContract.View view) {
      // checkNotNull rejects a null view at once with a NullPointerException, rather than at build
      // time.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerExpiredPackagesComponent build() {
      // Each missing requirement makes build throw IllegalStateException; a component is made only
      // after both checks pass.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ExpiredPackagesContract.View.class);
      return new DaggerExpiredPackagesComponent(appComponent, view);
    }
  }
}
