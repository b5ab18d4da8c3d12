/*
 * Makes WithdrawDetailPresenter objects for Dagger: the constructor gets the provider's
 * RetrofitHelper, and the members injector then completes the new object.
 */
package com.velmemex.driver.module.money.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawDetailPresenter_Factory implements Factory<WithdrawDetailPresenter> {
  private final MembersInjector<WithdrawDetailPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public WithdrawDetailPresenter_Factory(
      MembersInjector<WithdrawDetailPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public WithdrawDetailPresenter get() {
    // Each get() gives a new presenter; the provider is queried every time.
    WithdrawDetailPresenter presenter = new WithdrawDetailPresenter(retrofitHelperProvider.get());
    // Injection needs the constructed object, so it can only run after the line above.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<WithdrawDetailPresenter> create(
      MembersInjector<WithdrawDetailPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Wraps the arguments; presenters are only built in get().
    return new WithdrawDetailPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
