/*
 * Dagger module that binds the Activity passed to its constructor, so members of an activity
 * component can receive the current screen.
 */
package com.velmemex.driver.di.module;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    public Activity provideActivity() {
        return mActivity;
    }
}
