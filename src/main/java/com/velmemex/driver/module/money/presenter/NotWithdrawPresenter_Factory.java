/*
 * Produces NotWithdrawPresenter objects for Dagger by constructing each one with a RetrofitHelper
 * from the provider and then running the members injector on it.
 */
package com.velmemex.driver.module.money.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotWithdrawPresenter_Factory implements Factory<NotWithdrawPresenter> {
  private final MembersInjector<NotWithdrawPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public NotWithdrawPresenter_Factory(
      MembersInjector<NotWithdrawPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public NotWithdrawPresenter get() {
    // The provider is asked anew on each call, and a new presenter is returned every time.
    NotWithdrawPresenter presenter = new NotWithdrawPresenter(retrofitHelperProvider.get());
    // Injection runs on the finished object, so it comes after the constructor.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<NotWithdrawPresenter> create(
      MembersInjector<NotWithdrawPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Wraps the arguments; no work is done yet.
    return new NotWithdrawPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
