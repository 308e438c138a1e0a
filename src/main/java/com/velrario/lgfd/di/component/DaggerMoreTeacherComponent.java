/*
 * Supplies the more teacher activity with its presenter. The Builder collects the app component
 * and the view, build confirms both, and the constructor prepares cached providers for the model
 * and presenter. inject then fetches the presenter, building it and its model on the first call,
 * and assigns it to the activity.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.app.base.BaseRealActivity_MembersInjector;
import com.velrario.lgfd.mvp.contract.MoreTeacherContract;
import com.velrario.lgfd.mvp.model.MoreTeacherModel;
import com.velrario.lgfd.mvp.model.MoreTeacherModel_Factory;
import com.velrario.lgfd.mvp.presenter.MoreTeacherPresenter;
import com.velrario.lgfd.mvp.ui.activity.MoreTeacherActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMoreTeacherComponent {
  private final Provider<MoreTeacherModel> moreTeacherModelProvider;

  private final Provider<MoreTeacherPresenter> moreTeacherPresenterProvider;

  private DaggerMoreTeacherComponent(AppComponent appComponent, MoreTeacherContract.View view) {
    // Only the first get builds a model; the presenter lambda's get and any later one return that
    // same object.
    this.moreTeacherModelProvider = DoubleCheck.provider(MoreTeacherModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.moreTeacherPresenterProvider = DoubleCheck.provider((Provider<MoreTeacherPresenter>) () -> new MoreTeacherPresenter(moreTeacherModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MoreTeacherActivity activity) {
    BaseRealActivity_MembersInjector.injectMPresenter(activity, moreTeacherPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MoreTeacherContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null app component is rejected here with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(MoreTeacherContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * build throws IllegalStateException if either builder method was skipped, so both must be
     * called first, in any order.
     */
    public DaggerMoreTeacherComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, MoreTeacherContract.View.class);
      return new DaggerMoreTeacherComponent(appComponent, view);
    }
  }
}
