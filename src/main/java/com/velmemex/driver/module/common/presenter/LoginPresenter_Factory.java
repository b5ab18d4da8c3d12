/*
 * Builds LoginPresenter instances for Dagger. Each get() constructs a new presenter with the
 * current RetrofitHelper from the provider, then runs member injection on that instance before
 * returning it.
 */
package com.velmemex.driver.module.common.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    private final MembersInjector<LoginPresenter> membersInjector;
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public LoginPresenter_Factory(MembersInjector<LoginPresenter> membersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
        this.membersInjector = membersInjector;
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
        return new LoginPresenter_Factory(membersInjector, retrofitHelperProvider);
    }

    @Override
    public LoginPresenter get() {
        LoginPresenter loginPresenter = new LoginPresenter(retrofitHelperProvider.get());
        membersInjector.injectMembers(loginPresenter);
        return loginPresenter;
    }
}
