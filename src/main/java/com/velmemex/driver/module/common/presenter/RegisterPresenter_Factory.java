/*
 * Dagger factory for RegisterPresenter. get() builds a presenter from a RetrofitHelper taken from
 * the provider, then hands the finished object to the members injector for field injection before
 * returning it. The create method simply constructs a factory from the same two dependencies.
 */
package com.velmemex.driver.module.common.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public RegisterPresenter get() {
    RegisterPresenter instance = new RegisterPresenter(retrofitHelperProvider.get());
    // Members are injected after construction, so constructor-set state is already in place when
    // injection runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new RegisterPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
