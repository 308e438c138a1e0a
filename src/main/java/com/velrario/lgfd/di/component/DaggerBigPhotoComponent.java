/*
 * Creates the BigPhotoPresenter for a BigPhotoActivity. The Builder takes the AppComponent and the
 * activity's view, and the constructor caches one model and one presenter, each created on first
 * use. inject then writes the presenter straight into the activity's mPresenter field through the
 * base activity's static helper.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.app.base.BaseRealActivity_MembersInjector;
import com.velrario.lgfd.mvp.contract.BigPhotoContract;
import com.velrario.lgfd.mvp.model.BigPhotoModel;
import com.velrario.lgfd.mvp.model.BigPhotoModel_Factory;
import com.velrario.lgfd.mvp.presenter.BigPhotoPresenter;
import com.velrario.lgfd.mvp.ui.activity.BigPhotoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBigPhotoComponent {
  private final Provider<BigPhotoModel> bigPhotoModelProvider;

  private final Provider<BigPhotoPresenter> bigPhotoPresenterProvider;

  private DaggerBigPhotoComponent(AppComponent appComponent, BigPhotoContract.View view) {
    // The AppComponent methods are passed as references, so they are called only when the model is
    // first needed, not while the component is built.
    this.bigPhotoModelProvider = DoubleCheck.provider(BigPhotoModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.bigPhotoPresenterProvider = DoubleCheck.provider((Provider<BigPhotoPresenter>) () -> new BigPhotoPresenter(bigPhotoModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(BigPhotoActivity activity) {
    // BaseRealActivity calls setupActivityComponent before initView and initData, so inject
    // belongs there if either of those uses mPresenter.
    BaseRealActivity_MembersInjector.injectMPresenter(activity, bigPhotoPresenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private BigPhotoContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(BigPhotoContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerBigPhotoComponent build() {
      // Both setters are required; build throws, naming the missing type, if either was skipped.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, BigPhotoContract.View.class);
      return new DaggerBigPhotoComponent(appComponent, view);
    }
  }
}
