/*
 * Builds CallListPresenter instances for dependency injection: each get takes a RetrofitHelper
 * from its provider, calls the constructor with it and then runs member injection on the new
 * object.
 */
package com.velmemex.driver.module.find.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallListPresenter_Factory implements Factory<CallListPresenter> {
  private final MembersInjector<CallListPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public CallListPresenter_Factory(
      MembersInjector<CallListPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public CallListPresenter get() {
    CallListPresenter presenter = new CallListPresenter(retrofitHelperProvider.get());
    // Member injection runs after construction, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * This static entry point only wraps the two arguments in a new factory.
   */
  public static Factory<CallListPresenter> create(
      MembersInjector<CallListPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new CallListPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
