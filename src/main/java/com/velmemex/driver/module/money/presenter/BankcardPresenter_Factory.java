/*
 * Supplies BankcardPresenter objects to Dagger by calling the constructor with the provider's
 * RetrofitHelper, then letting the members injector finish the object.
 */
package com.velmemex.driver.module.money.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankcardPresenter_Factory implements Factory<BankcardPresenter> {
  private final MembersInjector<BankcardPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public BankcardPresenter_Factory(
      MembersInjector<BankcardPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public BankcardPresenter get() {
    // The constructor needs the RetrofitHelper, so the provider is read first, once per get()
    // call.
    BankcardPresenter presenter = new BankcardPresenter(retrofitHelperProvider.get());
    // Injection happens after construction, on the returned object itself.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<BankcardPresenter> create(
      MembersInjector<BankcardPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Only wraps the arguments; no presenter is built until get().
    return new BankcardPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
