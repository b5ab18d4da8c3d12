/*
 * Builds ChangePasswordPresenter instances for Dagger. Each get() builds a new presenter from the
 * RetrofitHelper that the provider returns at that moment, then runs member injection on it.
 * Construction has to come first because the injector works on an existing instance.
 */
package com.velmemex.driver.module.common.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
    private final MembersInjector<ChangePasswordPresenter> membersInjector;
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public ChangePasswordPresenter_Factory(MembersInjector<ChangePasswordPresenter> membersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
        this.membersInjector = membersInjector;
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    public static Factory<ChangePasswordPresenter> create(MembersInjector<ChangePasswordPresenter> membersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
        return new ChangePasswordPresenter_Factory(membersInjector, retrofitHelperProvider);
    }

    @Override
    public ChangePasswordPresenter get() {
        // A new presenter is built on every call, since nothing here caches the instance.
        ChangePasswordPresenter instance = new ChangePasswordPresenter(retrofitHelperProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }
}
