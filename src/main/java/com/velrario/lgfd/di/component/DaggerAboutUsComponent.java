/*
 * Builds one AboutUsPresenter wired to a given AboutUsContract.View and hands it to
 * AboutUsActivity. The Builder collects the AppComponent and the view, the constructor wraps
 * creation of the model and the presenter in caching providers, and inject assigns the presenter
 * to the activity's mPresenter.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.app.base.BaseRealActivity_MembersInjector;
import com.velrario.lgfd.mvp.contract.AboutUsContract;
import com.velrario.lgfd.mvp.model.AboutUsModel;
import com.velrario.lgfd.mvp.model.AboutUsModel_Factory;
import com.velrario.lgfd.mvp.presenter.AboutUsPresenter;
import com.velrario.lgfd.mvp.ui.activity.AboutUsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAboutUsComponent {
  private final Provider<AboutUsModel> aboutUsModelProvider;

  private final Provider<AboutUsPresenter> aboutUsPresenterProvider;

  private DaggerAboutUsComponent(AppComponent appComponent, AboutUsContract.View view) {
    // DoubleCheck caches the first result, so each component makes at most one model; the
    // repository manager, Gson and application are read from the AppComponent only when that model
    // is first built.
    this.aboutUsModelProvider = DoubleCheck.provider(AboutUsModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.aboutUsPresenterProvider = DoubleCheck.provider((Provider<AboutUsPresenter>) () -> new AboutUsPresenter(aboutUsModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(AboutUsActivity activity) {
    // Calling inject on a second activity hands over the same cached presenter, which is still
    // tied to the view given to the Builder.
    BaseRealActivity_MembersInjector.injectMPresenter(activity, aboutUsPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private AboutUsContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(AboutUsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerAboutUsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, AboutUsContract.View.class);
      return new DaggerAboutUsComponent(appComponent, view);
    }
  }
}
