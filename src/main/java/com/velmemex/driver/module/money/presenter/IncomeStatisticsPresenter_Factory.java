/*
 * Creates IncomeStatisticsPresenter objects for Dagger. get() feeds the provider's RetrofitHelper
 * to the constructor, then has the members injector complete the object.
 */
package com.velmemex.driver.module.money.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeStatisticsPresenter_Factory implements Factory<IncomeStatisticsPresenter> {
  private final MembersInjector<IncomeStatisticsPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public IncomeStatisticsPresenter_Factory(
      MembersInjector<IncomeStatisticsPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public IncomeStatisticsPresenter get() {
    // A new presenter is built on every call, because nothing is kept between calls.
    IncomeStatisticsPresenter presenter = new IncomeStatisticsPresenter(retrofitHelperProvider.get());
    // This has to follow construction, because injectMembers works on an existing instance.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<IncomeStatisticsPresenter> create(
      MembersInjector<IncomeStatisticsPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Only wraps the two arguments.
    return new IncomeStatisticsPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
