/*
 * Wires BeanAccessRecordsFragment to a BeanAccessRecordsPresenter. The Builder gathers the
 * AppComponent and the view, the private constructor sets up caching providers that create the
 * model and the presenter on first use, and inject delivers the presenter through the fragment's
 * members injector.
 */
package com.velrario.lgfd.di.component;

import com.jess.arms.di.component.AppComponent;
import com.velrario.lgfd.mvp.contract.BeanAccessRecordsContract;
import com.velrario.lgfd.mvp.model.BeanAccessRecordsModel;
import com.velrario.lgfd.mvp.model.BeanAccessRecordsModel_Factory;
import com.velrario.lgfd.mvp.presenter.BeanAccessRecordsPresenter;
import com.velrario.lgfd.mvp.ui.fragment.BeanAccessRecordsFragment;
import com.velrario.lgfd.mvp.ui.fragment.BeanAccessRecordsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBeanAccessRecordsComponent {
  /**
   * DoubleCheck caches this model, so the one instance built from the AppComponent's repository
   * manager, Gson and application serves every request made through this component.
   */
  private final Provider<BeanAccessRecordsModel> beanAccessRecordsModelProvider;

  private final Provider<BeanAccessRecordsPresenter> beanAccessRecordsPresenterProvider;

  private DaggerBeanAccessRecordsComponent(AppComponent appComponent, BeanAccessRecordsContract.View view) {
    this.beanAccessRecordsModelProvider = DoubleCheck.provider(BeanAccessRecordsModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The lambda captures the view passed to the constructor; nothing runs until the first get,
    // which happens inside inject.
    this.beanAccessRecordsPresenterProvider = DoubleCheck.provider((Provider<BeanAccessRecordsPresenter>) () -> new BeanAccessRecordsPresenter(beanAccessRecordsModelProvider.get(), view));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(BeanAccessRecordsFragment fragment) {
    BeanAccessRecordsFragment_MembersInjector.create(beanAccessRecordsPresenterProvider).injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private BeanAccessRecordsContract.View view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws at once on a null argument, so a missing dependency is caught at the
      // call site.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(BeanAccessRecordsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerBeanAccessRecordsComponent build() {
      // build also throws if a setter was never called, a case that checkNotNull alone cannot
      // catch.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, BeanAccessRecordsContract.View.class);
      return new DaggerBeanAccessRecordsComponent(appComponent, view);
    }
  }
}
