/*
 * Dagger module that builds the app's single HTTP stack. It makes an OkHttp client with a logging
 * interceptor and fixed timeouts, and a Retrofit instance with RxJava2 call adapters and Gson
 * conversion. It then wraps the SunshineApis service that Retrofit creates in a RetrofitHelper.
 */
package com.velmemex.driver.di.module;

import com.velmemex.driver.app.App;
import com.velmemex.driver.model.http.LogInterceptor;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.model.http.api.SunshineApis;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    RetrofitHelper provideRetrofitHelper() {
        // driver.server (a stand-in server) replaces the host; generation B answers under /v/ there
        String server = System.getProperty("driver.server");
        // If the driver.server system property is set to S, the base URL is S followed by /v/; if
        // it is not set, the base URL is SunshineApis.HOST plus a slash. Both branches end in a
        // slash, which Retrofit requires of a base URL.
        String baseUrl = server != null ? server + "/v/" : SunshineApis.HOST + "/";
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new LogInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Interface methods on SunshineApis become HTTP calls resolved against the base URL chosen
        // above.
        return new RetrofitHelper(retrofit.create(SunshineApis.class));
    }
}
