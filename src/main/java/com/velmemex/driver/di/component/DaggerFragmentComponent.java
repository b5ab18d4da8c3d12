package com.velmemex.driver.di.component;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.velmemex.driver.base.BaseFragment;
import com.velmemex.driver.base.BaseFragment_MembersInjector;
import com.velmemex.driver.di.module.FragmentModule;
import com.velmemex.driver.di.module.FragmentModule_ProvideActivityFactory;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.module.record.fragment.DepartRecordListFragment;
import com.velmemex.driver.module.record.presenter.DepartRecordListPresenter;
import com.velmemex.driver.module.record.presenter.DepartRecordListPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<DepartRecordListPresenter> departRecordListPresenterProvider;

  private MembersInjector<BaseFragment<DepartRecordListPresenter>> baseFragmentMembersInjector;

  private MembersInjector<DepartRecordListFragment> departRecordListFragmentMembersInjector;

  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        ScopedProvider.create(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
    this.retrofitHelperProvider =
        new Factory<RetrofitHelper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RetrofitHelper get() {
            RetrofitHelper retrofitHelper = appComponent.retrofitHelper();
            if (retrofitHelper == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return retrofitHelper;
          }
        };
    this.departRecordListPresenterProvider =
        DepartRecordListPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<DepartRecordListPresenter>noOp(), this.retrofitHelperProvider);
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<Fragment>noOp(), this.departRecordListPresenterProvider);
    this.departRecordListFragmentMembersInjector =
        (MembersInjector)
            MembersInjectors.<DepartRecordListFragment>delegatingTo(this.baseFragmentMembersInjector);
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(DepartRecordListFragment fragment) {
    departRecordListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
