/*
 * Builds PalletListPresenter instances for dependency injection: each get takes a RetrofitHelper
 * from its provider, constructs the presenter and then runs member injection on it. Because the
 * constructor already subscribes to refresh events, that subscription exists before any injected
 * members are set.
 */
package com.velmemex.driver.module.find.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PalletListPresenter_Factory implements Factory<PalletListPresenter> {
  private final MembersInjector<PalletListPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public PalletListPresenter_Factory(
      MembersInjector<PalletListPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public PalletListPresenter get() {
    // A new presenter is made on every get; the factory keeps no instance.
    PalletListPresenter presenter = new PalletListPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * This static entry point only wraps the two arguments in a new factory.
   */
  public static Factory<PalletListPresenter> create(
      MembersInjector<PalletListPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new PalletListPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
