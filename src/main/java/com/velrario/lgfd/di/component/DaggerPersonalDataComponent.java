/*
 * Builds the object graph for the personal-data screen. The Builder collects an AppComponent and a
 * PersonalDataContract.View, and the constructor turns them into a cached model provider and a
 * cached presenter provider. inject then hands the presenter provider to the activity's members
 * injector. The presenter is made from the model provider's instance plus the stored view.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.PersonalDataContract;
import com.velrario.lgfd.mvp.model.PersonalDataModel;
import com.velrario.lgfd.mvp.model.PersonalDataModel_Factory;
import com.velrario.lgfd.mvp.presenter.PersonalDataPresenter;
import com.velrario.lgfd.mvp.ui.activity.PersonalDataActivity;
import com.velrario.lgfd.mvp.ui.activity.PersonalDataActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalDataComponent {
  private final Provider<PersonalDataModel> personalDataModelProvider;

  private final Provider<PersonalDataPresenter> personalDataPresenterProvider;

  private DaggerPersonalDataComponent(AppComponent appComponent, PersonalDataContract.View view) {
    // DoubleCheck.provider caches the first result, so the AppComponent's repositoryManager, gson
    // and application are read only once for each component instance.
    this.personalDataModelProvider = DoubleCheck.provider(PersonalDataModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The lambda reads the model field only on the first get(), so the model and the presenter are
    // created lazily, and the presenter reuses the one cached model.
    this.personalDataPresenterProvider = DoubleCheck.provider((Provider<PersonalDataPresenter>) () -> new PersonalDataPresenter(personalDataModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(PersonalDataActivity activity) {
    PersonalDataActivity_MembersInjector.create(personalDataPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private PersonalDataContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(PersonalDataContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerPersonalDataComponent build() {
      // Throws IllegalStateException if either setter was skipped; the setters themselves throw
      // NullPointerException on null, so the constructor gets two non-null arguments.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, PersonalDataContract.View.class);
      return new DaggerPersonalDataComponent(appComponent, view);
    }
  }
}
