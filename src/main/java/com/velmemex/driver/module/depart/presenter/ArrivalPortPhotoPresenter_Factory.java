/*
 * Dagger factory for ArrivalPortPhotoPresenter. Each get call builds a new presenter from the
 * provider's RetrofitHelper, runs member injection on it, and returns it.
 */
package com.velmemex.driver.module.depart.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArrivalPortPhotoPresenter_Factory implements Factory<ArrivalPortPhotoPresenter> {
  private final MembersInjector<ArrivalPortPhotoPresenter> membersInjector;

  /**
   * Asked once per get call, so each presenter receives whatever RetrofitHelper the provider
   * yields at that moment.
   */
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ArrivalPortPhotoPresenter_Factory(
      MembersInjector<ArrivalPortPhotoPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public ArrivalPortPhotoPresenter get() {
    ArrivalPortPhotoPresenter presenter = new ArrivalPortPhotoPresenter(retrofitHelperProvider.get());
    // Runs after the constructor, so injected members are set on a fully built presenter before it
    // is returned.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point; it only wraps its two arguments in a new factory.
   */
  public static Factory<ArrivalPortPhotoPresenter> create(
      MembersInjector<ArrivalPortPhotoPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ArrivalPortPhotoPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
