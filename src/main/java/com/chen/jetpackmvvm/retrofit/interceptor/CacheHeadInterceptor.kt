/*
 * Saves every Set-Cookie value of a response as a string set under the key "cookie" in the private
 * "cookie" shared preferences. The response passes through unchanged. Storage is touched only when
 * the response has at least one such header.
 */
package com.chen.jetpackmvvm.retrofit.interceptor

import android.content.Context
import android.util.Log

import com.chen.jetpackmvvm.ContextProvider

import java.util.HashSet

import okhttp3.Interceptor
import okhttp3.Response

class CacheHeadInterceptor : Interceptor {

    override

    /**
     * 获取cookie的拦截器
     * 获取cookie信息
     */
    fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        if (!originalResponse.headers(CAPTURE_HEADER_1).isEmpty()) {
            // The set is new on each call, so the stored set is replaced rather than merged, and
            // duplicate header values collapse into one entry.
            val cookies = HashSet<String>()
            for (header in originalResponse.headers(CAPTURE_HEADER_1)) {
                Log.i(HTTP_TAG, "intercept:  cookie received")
                cookies.add(header)
            }
            val preferences = ContextProvider.getContext().getSharedPreferences("cookie", Context.MODE_PRIVATE)
            val editor = preferences.edit()
            editor.putStringSet("cookie", cookies)
            editor.commit()
        }
        return originalResponse
    }

    companion object {
        private val CAPTURE_HEADER_1 = "Set-Cookie"
        private val HTTP_TAG = "HTTP"
    }

}
