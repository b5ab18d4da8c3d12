/*
 * Supplies PersonalMsgPresenter objects to the Dagger graph, creating a fresh one on each get()
 * from the RetrofitHelper provider and then running member injection on it.
 */
package com.velmemex.driver.module.personal.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * PersonalMsgPresenter工厂
 *
 */
public final class PersonalMsgPresenter_Factory implements Factory<PersonalMsgPresenter> {
  private final MembersInjector<PersonalMsgPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public PersonalMsgPresenter_Factory(
      MembersInjector<PersonalMsgPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public PersonalMsgPresenter get() {
    // Constructor injection comes first; injectMembers then sets any injected fields or methods
    // the constructor did not cover.
    PersonalMsgPresenter presenter = new PersonalMsgPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point that pairs the two dependencies into a factory; no presenter is built until
   * get() is called.
   */
  public static Factory<PersonalMsgPresenter> create(
      MembersInjector<PersonalMsgPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new PersonalMsgPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
