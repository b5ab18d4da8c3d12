/*
 * Builds WithdrawAccountPresenter objects for Dagger. get() reads a RetrofitHelper from the
 * provider, constructs the presenter with it, then injects its members before returning it.
 */
package com.velmemex.driver.module.money.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawAccountPresenter_Factory implements Factory<WithdrawAccountPresenter> {
  private final MembersInjector<WithdrawAccountPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public WithdrawAccountPresenter_Factory(
      MembersInjector<WithdrawAccountPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public WithdrawAccountPresenter get() {
    // Every call asks the provider again and returns a new presenter, because this class caches
    // nothing.
    WithdrawAccountPresenter presenter = new WithdrawAccountPresenter(retrofitHelperProvider.get());
    // This must come after the constructor, since injectMembers fills an object that already
    // exists.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<WithdrawAccountPresenter> create(
      MembersInjector<WithdrawAccountPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Static helper that wraps the two arguments.
    return new WithdrawAccountPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
