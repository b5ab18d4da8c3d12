/*
 * Builds RegionListPresenter objects for Dagger. Each get() takes a RetrofitHelper from its
 * provider, passes it to the presenter's constructor, and then runs the members injector on the
 * new object before returning it. The static create method only wraps both arguments in a new
 * factory.
 */
package com.velmemex.driver.module.common.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionListPresenter_Factory implements Factory<RegionListPresenter> {
  private final MembersInjector<RegionListPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public RegionListPresenter_Factory(
      MembersInjector<RegionListPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public RegionListPresenter get() {
    RegionListPresenter instance = new RegionListPresenter(retrofitHelperProvider.get());
    // Field injection can only run once an instance exists, so it comes after the constructor
    // call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegionListPresenter> create(
      MembersInjector<RegionListPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new RegionListPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
