/*
 * Dagger module that supplies the host Activity of the fragment it was built with, reading it at
 * provision time rather than at construction; the result is null while the fragment is detached.
 */
package com.velmemex.driver.di.module;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public Activity provideActivity() {
        return fragment.getActivity();
    }
}
