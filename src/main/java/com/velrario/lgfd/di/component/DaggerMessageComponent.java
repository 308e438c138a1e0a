/*
 * Connects the message activity to a message presenter and model. The Builder takes the app
 * component and the message view, and build rejects a builder missing either one. The constructor
 * wraps both providers in DoubleCheck, so at most one model and one presenter are created, on
 * demand, for each component.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.MessageContract;
import com.velrario.lgfd.mvp.model.MessageModel;
import com.velrario.lgfd.mvp.model.MessageModel_Factory;
import com.velrario.lgfd.mvp.presenter.MessagePresenter;
import com.velrario.lgfd.mvp.ui.activity.MessageActivity;
import com.velrario.lgfd.mvp.ui.activity.MessageActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageComponent {
  private final Provider<MessageModel> messageModelProvider;

  private final Provider<MessagePresenter> messagePresenterProvider;

  private DaggerMessageComponent(AppComponent appComponent, MessageContract.View view) {
    // The three app-level services are passed as method references, so the app component is not
    // queried until the model factory builds the model.
    this.messageModelProvider = DoubleCheck.provider(MessageModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.messagePresenterProvider = DoubleCheck.provider((Provider<MessagePresenter>) () -> new MessagePresenter(messageModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MessageActivity activity) {
    // The activity's own members injector is given the provider, not the presenter, and any
    // presenter drawn from it is the cached one.
    MessageActivity_MembersInjector.create(messagePresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MessageContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(MessageContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerMessageComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, MessageContract.View.class);
      return new DaggerMessageComponent(appComponent, view);
    }
  }
}
