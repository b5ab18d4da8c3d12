/*
 * Builds AlreadyWithdrawPresenter objects for Dagger. get() takes a RetrofitHelper from the
 * provider, passes it to the presenter's constructor, and then runs the members injector on the
 * new object before returning it.
 */
package com.velmemex.driver.module.money.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlreadyWithdrawPresenter_Factory implements Factory<AlreadyWithdrawPresenter> {
  private final MembersInjector<AlreadyWithdrawPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AlreadyWithdrawPresenter_Factory(
      MembersInjector<AlreadyWithdrawPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public AlreadyWithdrawPresenter get() {
    // Every call builds a new presenter and asks the provider again, because this class keeps no
    // instance.
    AlreadyWithdrawPresenter presenter = new AlreadyWithdrawPresenter(retrofitHelperProvider.get());
    // Members can only be injected after construction, since injectMembers needs an existing
    // object to fill.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<AlreadyWithdrawPresenter> create(
      MembersInjector<AlreadyWithdrawPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Static entry point that only wraps the two arguments.
    return new AlreadyWithdrawPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
