/*
 * Holds one shared ApiService, built by the parent class's getAPI from a server address taken from
 * a system property, fixed request headers and the certificates from Utils.
 */
package com.talnomex.driver.service

import android.os.Build

import com.talnomex.driver.util.Utils

/**
 * 描述：Retrofit封装
 */
object RetrofitAPI : com.chen.jetpackmvvm.retrofit.RetrofitAPI() {

    /**
     * The fixed address is used only when the driver.server system property is unset.
     */
    val baseUrl = System.getProperty("driver.server") ?: "https://api.driver.example"

    var token = ""

    /**
     * A missing http.agent property or Android release becomes an empty string, so no header value
     * is null.
     */
    private val headers = mapOf(
        "Version" to "2.6.6",
        "User-Agent" to (System.getProperty("http.agent") ?: ""),
        "OS" to "Android-${Build.VERSION.RELEASE ?: ""}"
    )

    /** HTTPS 证书 */
    private val certificates = Utils.getCertificates()

    /**
     * Kotlin initialises object properties in declaration order, so headers and certificates are
     * already set when this service is built.
     */
    val getAPI: ApiService = getAPI(certificates, ApiService::class.java, baseUrl, headers)

}
