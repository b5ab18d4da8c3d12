/*
 * Fills a BaseActivity's injected fields: injectMembers rejects null, passes the instance to the
 * SimpleActivity injector for inherited members, then sets mPresenter from the provider.
 */
package com.velmemex.driver.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseActivity<T>> {
  private final MembersInjector<SimpleActivity> baseInjector;

  private final Provider<T> presenterProvider;



  public BaseActivity_MembersInjector(
      MembersInjector<SimpleActivity> baseInjector,
      Provider<T> presenterProvider
      ) {
    this.baseInjector = baseInjector;

    this.presenterProvider = presenterProvider;

  }

  public static <T extends BasePresenter> MembersInjector<BaseActivity<T>> create(
      MembersInjector<SimpleActivity> baseInjector,
      Provider<T> presenterProvider
      ) {
    return new BaseActivity_MembersInjector<T>(baseInjector, presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the presenter field is assigned.
    baseInjector.injectMembers(instance);

    // The provider is asked on every injection; whether this yields a shared presenter depends on
    // the provider's scope.
    instance.mPresenter = presenterProvider.get();

  }


}
