/*
 * Builds SuitcasePhotoPresenter instances for dependency injection. Each get() call constructs a
 * new presenter from the RetrofitHelper its provider supplies, then runs the members injector on
 * that object before returning it. Members can only be injected into an instance that already
 * exists, so construction comes first. create is a static shortcut to the constructor.
 */
package com.velmemex.driver.module.depart.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuitcasePhotoPresenter_Factory implements Factory<SuitcasePhotoPresenter> {
  private final MembersInjector<SuitcasePhotoPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SuitcasePhotoPresenter_Factory(
      MembersInjector<SuitcasePhotoPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public SuitcasePhotoPresenter get() {
    SuitcasePhotoPresenter presenter = new SuitcasePhotoPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SuitcasePhotoPresenter> create(
      MembersInjector<SuitcasePhotoPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SuitcasePhotoPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
