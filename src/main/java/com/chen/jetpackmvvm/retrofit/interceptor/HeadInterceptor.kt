/*
 * Adds headers to each outgoing request before passing it on. It adds a Bearer Authorization
 * header when the "cookie" preferences hold a "token" string, then each non-null value in the
 * constructor map. addHeader appends rather than replaces, so a name already on the request is
 * sent again.
 */
package com.chen.jetpackmvvm.retrofit.interceptor

import android.content.Context

import com.chen.jetpackmvvm.ContextProvider

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor拦截器可以统一为访问请求添加header，避免麻烦的重复创建Map<String, String>集合逐个add
 */
class HeadInterceptor
/**
 * 获取设置的header
 */
(private val headers: Map<String, String>? = null) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        // Same preferences file that CacheHeadInterceptor writes, but read here under the separate
        // key "token".
        val preferences = ContextProvider.getContext().getSharedPreferences("cookie", Context.MODE_PRIVATE)
        val token = preferences.getString("token", null)
        if (null != token) builder.addHeader("Authorization", "Bearer $token")
        if (headers != null && !headers.isEmpty()) {
            for (key in headers.keys) {
                val `val` = headers[key]
                if (`val` != null) {
                    builder.addHeader(key, `val`).build()
                }
            }
        }

        return chain.proceed(builder.build())
    }
}
