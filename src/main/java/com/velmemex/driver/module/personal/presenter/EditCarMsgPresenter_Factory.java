/*
 * Builds a new EditCarMsgPresenter on every get(). The constructor receives a RetrofitHelper from
 * the provider, and the members injector then runs on the finished object. create is a static
 * shortcut to the constructor.
 */
package com.velmemex.driver.module.personal.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCarMsgPresenter_Factory implements Factory<EditCarMsgPresenter> {
  private final MembersInjector<EditCarMsgPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public EditCarMsgPresenter_Factory(
      MembersInjector<EditCarMsgPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public EditCarMsgPresenter get() {
    EditCarMsgPresenter presenter = new EditCarMsgPresenter(retrofitHelperProvider.get());
    // Injection runs after construction, so it acts on a fully built presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<EditCarMsgPresenter> create(
      MembersInjector<EditCarMsgPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new EditCarMsgPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
