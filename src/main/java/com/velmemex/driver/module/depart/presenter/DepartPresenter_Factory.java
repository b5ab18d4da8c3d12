/*
 * Creates DepartPresenter instances for dependency injection. Each get call builds a new presenter
 * from the RetrofitHelper the provider supplies and then runs the members injector on it. Because
 * member injection runs after construction, the constructor, which already subscribes to refresh
 * events, cannot use any field filled by injection.
 */
package com.velmemex.driver.module.depart.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartPresenter_Factory implements Factory<DepartPresenter> {
  private final MembersInjector<DepartPresenter> departPresenterMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public DepartPresenter_Factory(
      MembersInjector<DepartPresenter> departPresenterMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.departPresenterMembersInjector = departPresenterMembersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public DepartPresenter get() {
    // The provider is asked for a RetrofitHelper on every call, so whether presenters share one
    // helper depends on that provider.
    DepartPresenter presenter = new DepartPresenter(retrofitHelperProvider.get());
    departPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point that does the same as calling the constructor with the same two arguments.
   */
  public static Factory<DepartPresenter> create(
      MembersInjector<DepartPresenter> departPresenterMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new DepartPresenter_Factory(departPresenterMembersInjector, retrofitHelperProvider);
  }
}
