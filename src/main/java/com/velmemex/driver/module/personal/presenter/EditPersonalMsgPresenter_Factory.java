/*
 * Builds a new EditPersonalMsgPresenter on every get(). The constructor receives a RetrofitHelper
 * from the provider, and the members injector then runs on the finished object. create is a static
 * shortcut to the constructor.
 */
package com.velmemex.driver.module.personal.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPersonalMsgPresenter_Factory
    implements Factory<EditPersonalMsgPresenter> {
  private final MembersInjector<EditPersonalMsgPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public EditPersonalMsgPresenter_Factory(
      MembersInjector<EditPersonalMsgPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public EditPersonalMsgPresenter get() {
    EditPersonalMsgPresenter presenter = new EditPersonalMsgPresenter(retrofitHelperProvider.get());
    // Injection runs after construction, so it acts on a fully built presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<EditPersonalMsgPresenter> create(
      MembersInjector<EditPersonalMsgPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new EditPersonalMsgPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
