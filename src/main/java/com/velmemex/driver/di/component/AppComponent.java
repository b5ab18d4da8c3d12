/*
 * App-wide singleton Dagger component built from AppModule; it exposes the one RetrofitHelper so
 * that dependent components can obtain it.
 */
package com.velmemex.driver.di.component;

import com.velmemex.driver.model.http.RetrofitHelper;

import com.velmemex.driver.di.module.AppModule;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    RetrofitHelper retrofitHelper();
}
