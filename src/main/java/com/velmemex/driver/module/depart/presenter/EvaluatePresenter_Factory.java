/*
 * Creates EvaluatePresenter instances for dependency injection. Each get call constructs a new
 * presenter from the RetrofitHelper the provider supplies and then runs the members injector on
 * it. Because injection happens after the constructor returns, the constructor cannot use any
 * field filled by injection.
 */
package com.velmemex.driver.module.depart.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluatePresenter_Factory implements Factory<EvaluatePresenter> {
  private final MembersInjector<EvaluatePresenter> evaluatePresenterMembersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public EvaluatePresenter_Factory(
      MembersInjector<EvaluatePresenter> evaluatePresenterMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.evaluatePresenterMembersInjector = evaluatePresenterMembersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public EvaluatePresenter get() {
    // The provider is asked for a RetrofitHelper on every call, so whether presenters share one
    // helper depends on that provider.
    EvaluatePresenter presenter = new EvaluatePresenter(retrofitHelperProvider.get());
    evaluatePresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<EvaluatePresenter> create(
      MembersInjector<EvaluatePresenter> evaluatePresenterMembersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new EvaluatePresenter_Factory(evaluatePresenterMembersInjector, retrofitHelperProvider);
  }
}
