/*
 * Builds a new NoticeListPresenter on every get(). The constructor receives a RetrofitHelper from
 * the provider, and the members injector then runs on the finished object. create is a static
 * shortcut to the constructor.
 */
package com.velmemex.driver.module.personal.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeListPresenter_Factory implements Factory<NoticeListPresenter> {
  private final MembersInjector<NoticeListPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public NoticeListPresenter_Factory(
      MembersInjector<NoticeListPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public NoticeListPresenter get() {
    NoticeListPresenter presenter = new NoticeListPresenter(retrofitHelperProvider.get());
    // Injection runs after construction, so it acts on a fully built presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<NoticeListPresenter> create(
      MembersInjector<NoticeListPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new NoticeListPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
