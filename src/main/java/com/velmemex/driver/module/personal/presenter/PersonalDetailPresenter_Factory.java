/*
 * Builds PersonalDetailPresenter instances for Dagger. Each get() call constructs a new presenter
 * around a RetrofitHelper taken from the provider, then lets the members injector fill the
 * presenter's injected fields.
 */
package com.velmemex.driver.module.personal.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 个人详情presenter工厂
 *
 */
public final class PersonalDetailPresenter_Factory implements Factory<PersonalDetailPresenter> {
  /**
   * Applied after construction, so field injection always works on a fully built presenter.
   */
  private final MembersInjector<PersonalDetailPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public PersonalDetailPresenter_Factory(
      MembersInjector<PersonalDetailPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public PersonalDetailPresenter get() {
    // The provider is queried on every get(), so whether presenters share one RetrofitHelper
    // depends on how that provider is bound.
    PersonalDetailPresenter presenter = new PersonalDetailPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PersonalDetailPresenter> create(
      MembersInjector<PersonalDetailPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new PersonalDetailPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
