/*
 * Gives Dagger WalletPresenter objects. Each is constructed with the provider's RetrofitHelper and
 * then passed to the members injector.
 */
package com.velmemex.driver.module.money.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  private final MembersInjector<WalletPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public WalletPresenter_Factory(
      MembersInjector<WalletPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public WalletPresenter get() {
    // A new presenter is made per call, with a new provider lookup.
    WalletPresenter presenter = new WalletPresenter(retrofitHelperProvider.get());
    // Runs after construction on the same object, which is then returned.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<WalletPresenter> create(
      MembersInjector<WalletPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Only wraps the arguments.
    return new WalletPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
