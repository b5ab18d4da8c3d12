/*
 * Builds FindPasswordPresenter instances for Dagger. get() creates a new presenter with the
 * RetrofitHelper from the provider, then applies member injection to it. The order matters because
 * injection needs the constructed object.
 */
package com.velmemex.driver.module.common.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPasswordPresenter_Factory implements Factory<FindPasswordPresenter> {
    private final MembersInjector<FindPasswordPresenter> membersInjector;
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public FindPasswordPresenter_Factory(MembersInjector<FindPasswordPresenter> membersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
        this.membersInjector = membersInjector;
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    public static Factory<FindPasswordPresenter> create(MembersInjector<FindPasswordPresenter> membersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
        return new FindPasswordPresenter_Factory(membersInjector, retrofitHelperProvider);
    }

    @Override
    public FindPasswordPresenter get() {
        FindPasswordPresenter instance = new FindPasswordPresenter(retrofitHelperProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }
}
