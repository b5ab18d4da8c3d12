/*
 * Dagger factory for DepartListPresenter. Each get call builds a new presenter from the provider's
 * RetrofitHelper, runs member injection on it, and returns it.
 */
package com.velmemex.driver.module.depart.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartListPresenter_Factory implements Factory<DepartListPresenter> {
  private final MembersInjector<DepartListPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public DepartListPresenter_Factory(
      MembersInjector<DepartListPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public DepartListPresenter get() {
    // The constructor subscribes to refresh events, so that listener is already active before
    // member injection below runs.
    DepartListPresenter presenter = new DepartListPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<DepartListPresenter> create(
      MembersInjector<DepartListPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new DepartListPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
