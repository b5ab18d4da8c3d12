/*
 * Injects a BaseFragment: after a null check, it runs the Fragment-level injector on the instance
 * and then sets mPresenter from the presenter provider. Both collaborators are fixed at
 * construction and reused for every fragment passed in.
 */
package com.velmemex.driver.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseFragment<T>> {
    private final MembersInjector<Fragment> baseInjector;

    private final Provider<T> presenterProvider;


    public BaseFragment_MembersInjector(
            MembersInjector<Fragment> baseInjector,
            Provider<T> presenterProvider
    ) {
        this.baseInjector = baseInjector;

        this.presenterProvider = presenterProvider;

    }

    /**
     * Static factory taking the same arguments as the constructor, with T inferred from the
     * provider.
     */
    public static <T extends BasePresenter> MembersInjector<BaseFragment<T>> create(
            MembersInjector<Fragment> baseInjector,
            Provider<T> presenterProvider
    ) {
        return new BaseFragment_MembersInjector<T>(baseInjector, presenterProvider);
    }

    @Override
    public void injectMembers(BaseFragment<T> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseInjector.injectMembers(instance);

        instance.mPresenter = presenterProvider.get();

    }


}
