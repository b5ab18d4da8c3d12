/*
 * Dagger factory for AbnormalPhotoPresenter. Each get call builds a new presenter from the
 * RetrofitHelper that the provider returns, runs member injection on it, and returns it.
 */
package com.velmemex.driver.module.depart.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbnormalPhotoPresenter_Factory implements Factory<AbnormalPhotoPresenter> {
  private final MembersInjector<AbnormalPhotoPresenter> membersInjector;

  /**
   * Asked once per get call, so each presenter receives whatever RetrofitHelper the provider
   * yields at that moment.
   */
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AbnormalPhotoPresenter_Factory(
      MembersInjector<AbnormalPhotoPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public AbnormalPhotoPresenter get() {
    AbnormalPhotoPresenter presenter = new AbnormalPhotoPresenter(retrofitHelperProvider.get());
    // Runs after the constructor, so injected members are set on a fully built presenter before it
    // is handed out.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point; it only wraps its two arguments in a new factory.
   */
  public static Factory<AbnormalPhotoPresenter> create(
      MembersInjector<AbnormalPhotoPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AbnormalPhotoPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
