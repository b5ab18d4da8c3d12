/*
 * Hands out IncomeRecordPresenter objects for Dagger: construct with the provider's
 * RetrofitHelper, inject members, return.
 */
package com.velmemex.driver.module.money.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeRecordPresenter_Factory implements Factory<IncomeRecordPresenter> {
  private final MembersInjector<IncomeRecordPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public IncomeRecordPresenter_Factory(
      MembersInjector<IncomeRecordPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public IncomeRecordPresenter get() {
    // Each call makes a new presenter, and its constructor registers a new RxBus refresh listener,
    // so every get() adds one more live listener.
    IncomeRecordPresenter presenter = new IncomeRecordPresenter(retrofitHelperProvider.get());
    // Runs after the constructor, so the listener registered there is already active when members
    // are injected.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<IncomeRecordPresenter> create(
      MembersInjector<IncomeRecordPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Wraps the arguments only.
    return new IncomeRecordPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
