package com.velmemex.driver.di.component;

import android.app.Activity;

import com.velmemex.driver.di.module.FragmentModule;
import com.velmemex.driver.module.record.fragment.DepartRecordListFragment;

import dagger.Component;

/**
 * The fragments' injector: each fragment screen adds its inject method here and in
 * DaggerFragmentComponent when it comes into the build.
 */
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    Activity getActivity();

    void inject(DepartRecordListFragment fragment);
}
