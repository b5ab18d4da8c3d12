/*
 * Sets up process-wide state at start: a static instance, library initialisation, and a count of
 * live activities kept by lifecycle callbacks. The Dagger AppComponent is built on its first
 * request from the stored instance, so getAppComponent needs onCreate to have run.
 */
package com.velmemex.driver.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.velmemex.driver.di.component.AppComponent;
import com.velmemex.driver.di.component.DaggerAppComponent;
import com.velmemex.driver.di.module.AppModule;
import com.velmemex.driver.util.ToastUtil;

/**
 * Application of the driver app; com.talnomex.driver.App extends it, so one process serves both
 * generations of screens.
 */
public class App extends Application {

    /**
     * Set in onCreate and null before then.
     */
    private static App instance;
    private static AppComponent appComponent;

    private int activityCount;

    public static App getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        // Built on the first call and reused for the rest of the process.
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(instance))
                    .build();
        }
        return appComponent;
    }

    /**
     * Number of activities created and not yet destroyed.
     */
    public int getActivityCount() {
        return activityCount;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // This Utils comes from the blankj utility library, not the app's own Utils object.
        Utils.init(this);
        ToastUtil.init(this);
        // Only created and destroyed change the count; for example, two open screens give 2,
        // finishing one gives 1, and 0 means none is alive.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityCount++;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityCount--;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
