/*
 * Builds a new ComplainAdviceHistoryPresenter on every get(). The constructor receives a
 * RetrofitHelper from the provider, and the members injector then runs on the finished object.
 * create is a static shortcut to the constructor.
 */
package com.velmemex.driver.module.personal.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplainAdviceHistoryPresenter_Factory implements Factory<ComplainAdviceHistoryPresenter> {
  private final MembersInjector<ComplainAdviceHistoryPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ComplainAdviceHistoryPresenter_Factory(
      MembersInjector<ComplainAdviceHistoryPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public ComplainAdviceHistoryPresenter get() {
    // Each presenter asks the provider for its RetrofitHelper; whether that instance is shared
    // depends on the provider.
    ComplainAdviceHistoryPresenter presenter = new ComplainAdviceHistoryPresenter(retrofitHelperProvider.get());
    // Injection runs after construction, so it acts on a fully built presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ComplainAdviceHistoryPresenter> create(
      MembersInjector<ComplainAdviceHistoryPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ComplainAdviceHistoryPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
