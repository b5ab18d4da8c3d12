/*
 * Builds a Retrofit service proxy over an OkHttp client that trusts the given certificates. getAPI
 * first passes a fresh client builder and the headers to the subclass hook setHttpClientBuilder.
 * It then sets a one-minute read timeout and the SSL factory, and points Retrofit at baseUrl. The
 * Retrofit builder goes through setRetrofitBuilder before the proxy for serverceClass is created.
 */
package com.chen.jetpackmvvm.retrofit

import java.io.InputStream
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit

abstract class BaseRetrofitAPI {
    fun <T> getAPI(certificates: Array<InputStream>, serverceClass: Class<T>,
                   baseUrl: String, headers: Map<String, String>?): T {
        val sslParams = HttpsUtils.getSslSocketFactory(certificates, null, null)
        val httpClient: OkHttpClient.Builder
        httpClient = setHttpClientBuilder(OkHttpClient.Builder(), headers)
        // These settings come after the hook, so they override any read timeout or SSL factory the
        // subclass set on the builder.
        httpClient.readTimeout(1, TimeUnit.MINUTES)
        httpClient.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
        val client = httpClient.build()
        var builder: Retrofit.Builder? = null
        builder = Retrofit.Builder().baseUrl(baseUrl).client(client)
        builder = setRetrofitBuilder(builder)
        val retrofit = builder!!.build()
        return retrofit.create(serverceClass)
    }

    abstract fun setHttpClientBuilder(httpClient: OkHttpClient.Builder,
                                      headers: Map<String, String>?): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder
}
