/*
 * Supplies the main activity with a presenter built from a main model and the main view. After the
 * Builder has both the app component and the view, build constructs the component, which only
 * prepares two cached providers. inject asks for the presenter, creating the model and presenter
 * on that first call.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.MainContract;
import com.velrario.lgfd.mvp.model.MainModel;
import com.velrario.lgfd.mvp.model.MainModel_Factory;
import com.velrario.lgfd.mvp.presenter.MainPresenter;
import com.velrario.lgfd.mvp.ui.activity.MainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent {
  private final Provider<MainModel> mainModelProvider;

  private final Provider<MainPresenter> mainPresenterProvider;

  private DaggerMainComponent(AppComponent appComponent, MainContract.View view) {
    this.mainModelProvider = DoubleCheck.provider(MainModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // DoubleCheck makes later gets return this first presenter, so the activity and any repeat
    // inject on this component share one instance.
    this.mainPresenterProvider = DoubleCheck.provider((Provider<MainPresenter>) () -> new MainPresenter(mainModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MainActivity activity) {
    // The presenter goes into the field declared by the library's base activity rather than a
    // project-specific base class.
    BaseActivity_MembersInjector.injectMPresenter(activity, mainPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MainContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(MainContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerMainComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, MainContract.View.class);
      return new DaggerMainComponent(appComponent, view);
    }
  }
}
