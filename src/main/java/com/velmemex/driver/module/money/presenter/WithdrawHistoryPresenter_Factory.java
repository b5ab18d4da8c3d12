/*
 * Supplies WithdrawHistoryPresenter objects to Dagger. Each one is constructed with the provider's
 * RetrofitHelper and then handed to the members injector.
 */
package com.velmemex.driver.module.money.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawHistoryPresenter_Factory implements Factory<WithdrawHistoryPresenter> {
  private final MembersInjector<WithdrawHistoryPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public WithdrawHistoryPresenter_Factory(
      MembersInjector<WithdrawHistoryPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public WithdrawHistoryPresenter get() {
    // The provider is read once per call, and a new presenter results each time.
    WithdrawHistoryPresenter presenter = new WithdrawHistoryPresenter(retrofitHelperProvider.get());
    // Follows the constructor, because injectMembers acts on an object that already exists.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<WithdrawHistoryPresenter> create(
      MembersInjector<WithdrawHistoryPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Only wraps the two arguments.
    return new WithdrawHistoryPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
