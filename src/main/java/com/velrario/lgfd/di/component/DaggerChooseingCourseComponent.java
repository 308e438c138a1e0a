/*
 * Connects ChooseingCourseActivity to a ChooseingCoursePresenter. Once the Builder has the
 * AppComponent and the view, the constructor sets up cached providers that create the model and
 * the presenter on first use. inject then hands the presenter provider to the activity's own
 * members injector.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.ChooseingCourseContract;
import com.velrario.lgfd.mvp.model.ChooseingCourseModel;
import com.velrario.lgfd.mvp.model.ChooseingCourseModel_Factory;
import com.velrario.lgfd.mvp.presenter.ChooseingCoursePresenter;
import com.velrario.lgfd.mvp.ui.activity.ChooseingCourseActivity;
import com.velrario.lgfd.mvp.ui.activity.ChooseingCourseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChooseingCourseComponent {
  /**
   * DoubleCheck makes this provider build the model once and return that same object afterwards.
   */
  private final Provider<ChooseingCourseModel> chooseingCourseModelProvider;

  private final Provider<ChooseingCoursePresenter> chooseingCoursePresenterProvider;

  private DaggerChooseingCourseComponent(AppComponent appComponent, ChooseingCourseContract.View view) {
    this.chooseingCourseModelProvider = DoubleCheck.provider(ChooseingCourseModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // This lambda reads chooseingCourseModelProvider when get is called, by which time the
    // constructor has already set it.
    this.chooseingCoursePresenterProvider = DoubleCheck.provider((Provider<ChooseingCoursePresenter>) () -> new ChooseingCoursePresenter(chooseingCourseModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(ChooseingCourseActivity activity) {
    // The activity's injector reads from the cached provider, so it receives the same presenter
    // instance on every inject call.
    ChooseingCourseActivity_MembersInjector.create(chooseingCoursePresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ChooseingCourseContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(ChooseingCourseContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerChooseingCourseComponent build() {
      // A missing requirement makes build throw before any provider exists.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ChooseingCourseContract.View.class);
      return new DaggerChooseingCourseComponent(appComponent, view);
    }
  }
}
