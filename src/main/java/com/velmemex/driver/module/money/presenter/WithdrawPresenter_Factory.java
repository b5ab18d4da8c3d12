/*
 * Creates WithdrawPresenter objects for Dagger by passing the provider's RetrofitHelper to the
 * constructor, then running the members injector on the result.
 */
package com.velmemex.driver.module.money.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawPresenter_Factory implements Factory<WithdrawPresenter> {
  private final MembersInjector<WithdrawPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public WithdrawPresenter_Factory(
      MembersInjector<WithdrawPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public WithdrawPresenter get() {
    // A new presenter is built per call, because this class keeps nothing between calls.
    WithdrawPresenter presenter = new WithdrawPresenter(retrofitHelperProvider.get());
    // Must come after construction, since injection works on the existing instance.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<WithdrawPresenter> create(
      MembersInjector<WithdrawPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Wraps the arguments only.
    return new WithdrawPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
