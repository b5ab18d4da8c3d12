/*
 * Creates ReceiptPhotoPresenter instances for dependency injection. Each get call constructs a new
 * presenter from the RetrofitHelper the provider supplies and then applies the members injector to
 * it. Since injection follows construction, the constructor cannot use injected fields.
 */
package com.velmemex.driver.module.depart.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptPhotoPresenter_Factory implements Factory<ReceiptPhotoPresenter> {
  private final MembersInjector<ReceiptPhotoPresenter> receiptPhotoPresenterMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ReceiptPhotoPresenter_Factory(
      MembersInjector<ReceiptPhotoPresenter> receiptPhotoPresenterMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.receiptPhotoPresenterMembersInjector = receiptPhotoPresenterMembersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public ReceiptPhotoPresenter get() {
    // The provider is asked for a RetrofitHelper on every call, so whether presenters share one
    // helper depends on that provider.
    ReceiptPhotoPresenter presenter = new ReceiptPhotoPresenter(retrofitHelperProvider.get());
    receiptPhotoPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point that does the same as calling the constructor with the same arguments.
   */
  public static Factory<ReceiptPhotoPresenter> create(
      MembersInjector<ReceiptPhotoPresenter> receiptPhotoPresenterMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ReceiptPhotoPresenter_Factory(
        receiptPhotoPresenterMembersInjector, retrofitHelperProvider);
  }
}
