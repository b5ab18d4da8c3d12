/*
 * Implements AppComponent. The builder requires an AppModule, and initialize wraps the module's
 * RetrofitHelper factory so that the first retrofitHelper() call builds the helper and later calls
 * return that same instance.
 */
package com.velmemex.driver.di.component;

import com.velmemex.driver.di.module.AppModule;
import com.velmemex.driver.di.module.AppModule_ProvideRetrofitHelperFactory;
import com.velmemex.driver.model.http.RetrofitHelper;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<RetrofitHelper> provideRetrofitHelperProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // ScopedProvider keeps the first result, matching the @Singleton scope; without it every call
    // would build a new OkHttp client and Retrofit instance.
    this.provideRetrofitHelperProvider =
        ScopedProvider.create(AppModule_ProvideRetrofitHelperFactory.create(builder.appModule));
  }

  @Override
  public RetrofitHelper retrofitHelper() {
    return provideRetrofitHelperProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // build fails fast when appModule was never set; passing null to appModule fails earlier,
      // with NullPointerException.
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }
  }
}
