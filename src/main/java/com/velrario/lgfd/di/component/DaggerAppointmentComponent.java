/*
 * Supplies an AppointmentFragment with its presenter. The Builder takes the AppComponent and the
 * fragment's view, and build checks that both were given. The component then creates and caches
 * one model and one presenter on first use, and inject passes the presenter on through the
 * fragment's own members injector.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.AppointmentContract;
import com.velrario.lgfd.mvp.model.AppointmentModel;
import com.velrario.lgfd.mvp.model.AppointmentModel_Factory;
import com.velrario.lgfd.mvp.presenter.AppointmentPresenter;
import com.velrario.lgfd.mvp.ui.fragment.AppointmentFragment;
import com.velrario.lgfd.mvp.ui.fragment.AppointmentFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppointmentComponent {
  private final Provider<AppointmentModel> appointmentModelProvider;

  private final Provider<AppointmentPresenter> appointmentPresenterProvider;

  private DaggerAppointmentComponent(AppComponent appComponent, AppointmentContract.View view) {
    // The model provider is assigned before the presenter provider, whose lambda reads it when the
    // presenter is first requested.
    this.appointmentModelProvider = DoubleCheck.provider(AppointmentModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.appointmentPresenterProvider = DoubleCheck.provider((Provider<AppointmentPresenter>) () -> new AppointmentPresenter(appointmentModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(AppointmentFragment fragment) {
    // A fresh injector is made on each call, but it reads the cached provider, so repeated
    // injections get one presenter instance.
    AppointmentFragment_MembersInjector.create(appointmentPresenterProvider).injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private AppointmentContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(AppointmentContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerAppointmentComponent build() {
      // Leaving out appComponent or view makes build fail here rather than later inside the
      // providers.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, AppointmentContract.View.class);
      return new DaggerAppointmentComponent(appComponent, view);
    }
  }
}
