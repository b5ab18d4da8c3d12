/*
 * Provides RunningRoutePresenter instances to Dagger; get() builds a new presenter around the
 * provided RetrofitHelper and then runs member injection on it.
 */
package com.velmemex.driver.module.personal.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 在途路线管理
 *
 */
public final class RunningRoutePresenter_Factory implements Factory<RunningRoutePresenter> {
  private final MembersInjector<RunningRoutePresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public RunningRoutePresenter_Factory(
      MembersInjector<RunningRoutePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public RunningRoutePresenter get() {
    // Constructing the presenter also starts its RxBus refresh subscription, so every get() call
    // adds another listener.
    RunningRoutePresenter presenter = new RunningRoutePresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static factory method taking the members injector and the RetrofitHelper provider, in that
   * order.
   */
  public static Factory<RunningRoutePresenter> create(
      MembersInjector<RunningRoutePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new RunningRoutePresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
