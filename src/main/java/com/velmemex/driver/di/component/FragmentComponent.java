/*
 * Declares the Dagger component for fragment screens. It depends on AppComponent for the shared
 * RetrofitHelper and on FragmentModule for the host Activity, and each inject method fills one
 * fragment class's presenter.
 */
package com.velmemex.driver.di.component;

import android.app.Activity;

import com.velmemex.driver.di.module.FragmentModule;
import com.velmemex.driver.module.personal.fragment.ComplaintAdviseHistoryFragment;
import com.velmemex.driver.module.personal.fragment.ComplaintAdviseWriteFragment;
import com.velmemex.driver.module.money.fragment.IncomeRecordFragment;
import com.velmemex.driver.module.money.fragment.WithdrawAccountFragment;
import com.velmemex.driver.module.money.fragment.AlreadyWithdrawFragment;
import com.velmemex.driver.module.money.fragment.NotWithdrawFragment;
import com.velmemex.driver.module.record.fragment.DepartRecordListFragment;

import dagger.Component;

/**
 * The fragments' injector: each fragment screen adds its inject method here and in
 * DaggerFragmentComponent when it comes into the build.
 */
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * Returns the Activity of the fragment given to FragmentModule, so it is available only once
     * that fragment is attached.
     */
    Activity getActivity();

    /**
     * Java picks the overload from the argument's static type, so each fragment must pass itself
     * as its own concrete class.
     */
    void inject(ComplaintAdviseHistoryFragment fragment);

    void inject(ComplaintAdviseWriteFragment fragment);

    void inject(IncomeRecordFragment fragment);

    void inject(WithdrawAccountFragment fragment);

    void inject(AlreadyWithdrawFragment fragment);

    void inject(NotWithdrawFragment fragment);
    void inject(DepartRecordListFragment fragment);
}
