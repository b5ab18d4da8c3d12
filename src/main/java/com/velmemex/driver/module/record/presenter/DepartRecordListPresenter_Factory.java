/*
 * Dagger factory for DepartRecordListPresenter: get builds a new presenter from the RetrofitHelper
 * provider and then runs member injection on it, and the static create method is how the generated
 * component gets the factory.
 */
package com.velmemex.driver.module.record.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartRecordListPresenter_Factory implements Factory<DepartRecordListPresenter> {
  private final MembersInjector<DepartRecordListPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public DepartRecordListPresenter_Factory(MembersInjector<DepartRecordListPresenter> membersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public DepartRecordListPresenter get() {
    // The constructor runs first, including its bus subscription, and member injection follows, so
    // nothing set by injectMembers is available inside the constructor.
    DepartRecordListPresenter instance = new DepartRecordListPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DepartRecordListPresenter> create(MembersInjector<DepartRecordListPresenter> membersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new DepartRecordListPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
