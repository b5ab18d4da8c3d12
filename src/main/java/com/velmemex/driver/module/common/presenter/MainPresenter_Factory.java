/*
 * Builds MainPresenter instances for Dagger. get() constructs a new presenter with the provider's
 * RetrofitHelper, which also starts its refresh-event subscription, and then runs member injection
 * on it.
 */
package com.velmemex.driver.module.common.presenter;

import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
    private final MembersInjector<MainPresenter> membersInjector;
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public MainPresenter_Factory(MembersInjector<MainPresenter> membersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
        this.membersInjector = membersInjector;
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    public static Factory<MainPresenter> create(MembersInjector<MainPresenter> membersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {
        return new MainPresenter_Factory(membersInjector, retrofitHelperProvider);
    }

    @Override
    public MainPresenter get() {
        // The constructor subscribes to the bus before member injection runs.
        MainPresenter mainPresenter = new MainPresenter(retrofitHelperProvider.get());
        membersInjector.injectMembers(mainPresenter);
        return mainPresenter;
    }
}
