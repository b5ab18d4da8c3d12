/*
 * Dagger factory for SendReceiptPresenter: each get call builds a new presenter from the
 * RetrofitHelper provider and then runs member injection on it, and create returns a new factory
 * over the two dependencies.
 */
package com.velmemex.driver.module.record.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendReceiptPresenter_Factory implements Factory<SendReceiptPresenter> {
  private final MembersInjector<SendReceiptPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SendReceiptPresenter_Factory(MembersInjector<SendReceiptPresenter> membersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public SendReceiptPresenter get() {
    // Member injection runs only after the constructor has returned, so the constructor can rely
    // on nothing but the helper passed to it.
    SendReceiptPresenter instance = new SendReceiptPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendReceiptPresenter> create(MembersInjector<SendReceiptPresenter> membersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SendReceiptPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
