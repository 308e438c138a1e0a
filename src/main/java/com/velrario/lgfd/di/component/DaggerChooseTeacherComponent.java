/*
 * Supplies ChooseTeacherActivity with a ChooseTeacherPresenter. A Builder gathers the AppComponent
 * and the view, and the constructor registers providers that create the ChooseTeacherModel and the
 * presenter once, on first use. inject assigns the presenter to the activity's inherited
 * mPresenter field.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.app.base.BaseRealActivity_MembersInjector;
import com.velrario.lgfd.mvp.contract.ChooseTeacherContract;
import com.velrario.lgfd.mvp.model.ChooseTeacherModel;
import com.velrario.lgfd.mvp.model.ChooseTeacherModel_Factory;
import com.velrario.lgfd.mvp.presenter.ChooseTeacherPresenter;
import com.velrario.lgfd.mvp.ui.activity.ChooseTeacherActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChooseTeacherComponent {
  private final Provider<ChooseTeacherModel> chooseTeacherModelProvider;

  private final Provider<ChooseTeacherPresenter> chooseTeacherPresenterProvider;

  private DaggerChooseTeacherComponent(AppComponent appComponent, ChooseTeacherContract.View view) {
    // The factory receives method references to repositoryManager, gson and application, and none
    // of them is invoked until the model is created.
    this.chooseTeacherModelProvider = DoubleCheck.provider(ChooseTeacherModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // Because of the DoubleCheck wrapping, later get calls, such as a second inject, return the
    // same presenter.
    this.chooseTeacherPresenterProvider = DoubleCheck.provider((Provider<ChooseTeacherPresenter>) () -> new ChooseTeacherPresenter(chooseTeacherModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(ChooseTeacherActivity activity) {
    // Uses the base activity's static helper, so the presenter is assigned directly with no
    // injector object.
    BaseRealActivity_MembersInjector.injectMPresenter(activity, chooseTeacherPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ChooseTeacherContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(ChooseTeacherContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerChooseTeacherComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Throws when view was never set, a case the checkNotNull in the setter cannot detect.
      Preconditions.checkBuilderRequirement(view, ChooseTeacherContract.View.class);
      return new DaggerChooseTeacherComponent(appComponent, view);
    }
  }
}
