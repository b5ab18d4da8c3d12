/*
 * Overrides the two builder hooks: the client gets the header and cache-header interceptors plus
 * 30-second connect and write timeouts, and the Retrofit builder gets its converters.
 */
package com.chen.jetpackmvvm.retrofit

import com.chen.jetpackmvvm.retrofit.interceptor.CacheHeadInterceptor
import com.chen.jetpackmvvm.retrofit.interceptor.HeadInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * 默认的 Retrofit 配置：token 与公共 header、cookie 拦截；String 请求体原样发送（加密串），其余按 Gson 转换。
 */
open class RetrofitAPI : BaseRetrofitAPI() {

    override fun setHttpClientBuilder(httpClient: OkHttpClient.Builder, headers: Map<String, String>?): OkHttpClient.Builder {
        // Interceptors run in the order added, so HeadInterceptor sees each request before
        // CacheHeadInterceptor; the read timeout keeps the builder's value.
        return httpClient
            .addInterceptor(HeadInterceptor(headers))
            .addInterceptor(CacheHeadInterceptor())
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // Retrofit takes the first converter that accepts a type, so Scalars, registered first,
        // handles String and primitives and Gson takes every other type.
        return builder
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
    }
}
