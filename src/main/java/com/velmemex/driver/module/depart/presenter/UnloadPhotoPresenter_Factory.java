/*
 * Supplies UnloadPhotoPresenter to the dependency graph, building a fresh presenter on every get()
 * call. The presenter is constructed with the RetrofitHelper from the provider and then passed
 * through the members injector, so any injected fields are filled before the caller receives it.
 * The static create method wraps the constructor.
 */
package com.velmemex.driver.module.depart.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnloadPhotoPresenter_Factory implements Factory<UnloadPhotoPresenter> {
  private final MembersInjector<UnloadPhotoPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public UnloadPhotoPresenter_Factory(
      MembersInjector<UnloadPhotoPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public UnloadPhotoPresenter get() {
    UnloadPhotoPresenter presenter = new UnloadPhotoPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<UnloadPhotoPresenter> create(
      MembersInjector<UnloadPhotoPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new UnloadPhotoPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
