/*
 * Creates LoadingPhotoPresenter instances for dependency injection. Each get call constructs a new
 * presenter from the RetrofitHelper the provider supplies and then applies the members injector to
 * it. Since injection follows construction, the constructor cannot use injected fields.
 */
package com.velmemex.driver.module.depart.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadingPhotoPresenter_Factory implements Factory<LoadingPhotoPresenter> {
  private final MembersInjector<LoadingPhotoPresenter> loadingPhotoPresenterMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public LoadingPhotoPresenter_Factory(
      MembersInjector<LoadingPhotoPresenter> loadingPhotoPresenterMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.loadingPhotoPresenterMembersInjector = loadingPhotoPresenterMembersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public LoadingPhotoPresenter get() {
    // The provider is asked for a RetrofitHelper on every call, so whether presenters share one
    // helper depends on that provider.
    LoadingPhotoPresenter presenter = new LoadingPhotoPresenter(retrofitHelperProvider.get());
    loadingPhotoPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point that does the same as calling the constructor with the same arguments.
   */
  public static Factory<LoadingPhotoPresenter> create(
      MembersInjector<LoadingPhotoPresenter> loadingPhotoPresenterMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new LoadingPhotoPresenter_Factory(
        loadingPhotoPresenterMembersInjector, retrofitHelperProvider);
  }
}
