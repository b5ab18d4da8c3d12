/*
 * Supplies RunningRouteModifyPresenter instances through Dagger, building each one with a
 * RetrofitHelper pulled from its provider and then injecting the remaining members.
 */
package com.velmemex.driver.module.personal.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 在途路线新增、编辑
 *
 */
public final class RunningRouteModifyPresenter_Factory implements Factory<RunningRouteModifyPresenter> {
  /**
   * Holds the injector for members beyond the constructor; it has to run after construction, which
   * is the order get() uses.
   */
  private final MembersInjector<RunningRouteModifyPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public RunningRouteModifyPresenter_Factory(
      MembersInjector<RunningRouteModifyPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public RunningRouteModifyPresenter get() {
    // Provider.get() runs on every call, so each presenter receives whatever RetrofitHelper the
    // binding yields at that moment.
    RunningRouteModifyPresenter presenter = new RunningRouteModifyPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<RunningRouteModifyPresenter> create(
      MembersInjector<RunningRouteModifyPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new RunningRouteModifyPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
