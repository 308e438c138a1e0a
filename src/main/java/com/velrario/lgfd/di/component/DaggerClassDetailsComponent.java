/*
 * Wires ClassDetailsActivity to a ClassDetailsPresenter. The Builder collects the AppComponent and
 * the ClassDetailsContract.View, and the constructor defers creation of the model and the
 * presenter behind memoising providers. inject hands the presenter provider to the activity's
 * members injector.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.ClassDetailsContract;
import com.velrario.lgfd.mvp.model.ClassDetailsModel;
import com.velrario.lgfd.mvp.model.ClassDetailsModel_Factory;
import com.velrario.lgfd.mvp.presenter.ClassDetailsPresenter;
import com.velrario.lgfd.mvp.ui.activity.ClassDetailsActivity;
import com.velrario.lgfd.mvp.ui.activity.ClassDetailsActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClassDetailsComponent {
  private final Provider<ClassDetailsModel> classDetailsModelProvider;

  private final Provider<ClassDetailsPresenter> classDetailsPresenterProvider;

  private DaggerClassDetailsComponent(AppComponent appComponent, ClassDetailsContract.View view) {
    // Method references keep the AppComponent lookups lazy; they run once, when the model is first
    // built, since the result is then cached.
    this.classDetailsModelProvider = DoubleCheck.provider(ClassDetailsModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // Each component yields one presenter; a fresh presenter for another view needs a newly built
    // component.
    this.classDetailsPresenterProvider = DoubleCheck.provider((Provider<ClassDetailsPresenter>) () -> new ClassDetailsPresenter(classDetailsModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(ClassDetailsActivity activity) {
    // The first inject call creates the model and the presenter through the cached providers.
    ClassDetailsActivity_MembersInjector.create(classDetailsPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ClassDetailsContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(ClassDetailsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerClassDetailsComponent build() {
      // Both checks run before construction, so a component never exists with a missing
      // dependency.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ClassDetailsContract.View.class);
      return new DaggerClassDetailsComponent(appComponent, view);
    }
  }
}
