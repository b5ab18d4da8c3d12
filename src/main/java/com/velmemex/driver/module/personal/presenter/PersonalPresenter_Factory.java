/*
 * Creates PersonalPresenter objects for dependency injection: get() builds a new presenter from
 * the current RetrofitHelper, then completes member injection before returning it.
 */
package com.velmemex.driver.module.personal.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 个人页面
 *
 */
public final class PersonalPresenter_Factory implements Factory<PersonalPresenter> {
  private final MembersInjector<PersonalPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public PersonalPresenter_Factory(
      MembersInjector<PersonalPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public PersonalPresenter get() {
    // Nothing is cached here: two get() calls yield two distinct presenters.
    PersonalPresenter presenter = new PersonalPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Convenience wrapper around the constructor, taking the same two dependencies in the same
   * order.
   */
  public static Factory<PersonalPresenter> create(
      MembersInjector<PersonalPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new PersonalPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
