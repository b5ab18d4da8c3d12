/*
 * Builds a new ComplainAdvicePresenter on every get(). The constructor receives a RetrofitHelper
 * from the provider, and the members injector then runs on the finished object. create is a static
 * shortcut to the constructor.
 */
package com.velmemex.driver.module.personal.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplainAdvicePresenter_Factory implements Factory<ComplainAdvicePresenter> {
  private final MembersInjector<ComplainAdvicePresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ComplainAdvicePresenter_Factory(
      MembersInjector<ComplainAdvicePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public ComplainAdvicePresenter get() {
    ComplainAdvicePresenter presenter = new ComplainAdvicePresenter(retrofitHelperProvider.get());
    // Injection runs after construction, so it acts on a fully built presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ComplainAdvicePresenter> create(
      MembersInjector<ComplainAdvicePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ComplainAdvicePresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
