/*
 * Builds an SSL socket factory and its trust manager: trust comes from the given certificate
 * streams loaded into an in-memory key store, or from the platform default when the array is
 * empty, and an optional BKS stream supplies client keys. Both pieces are returned together in
 * SSLParams.
 */
package com.chen.jetpackmvvm.retrofit

import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * HTTPS 配置：信任给出的证书；没有证书时用系统的信任库。bksFile/password 为客户端证书（双向认证），可为空。
 */
object HttpsUtils {

    class SSLParams(val sSLSocketFactory: SSLSocketFactory, val trustManager: X509TrustManager)

    fun getSslSocketFactory(certificates: Array<InputStream>, bksFile: InputStream?, password: String?): SSLParams {
        val trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        if (certificates.isEmpty()) {
            // A null key store makes the factory trust the system's CA certificates.
            trustFactory.init(null as KeyStore?)
        } else {
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null) }
            val certificateFactory = CertificateFactory.getInstance("X.509")
            // Each certificate is stored under its index as alias ("0", "1", ...), and use closes
            // each stream after reading it.
            certificates.forEachIndexed { index, input ->
                input.use { keyStore.setCertificateEntry(index.toString(), certificateFactory.generateCertificate(it)) }
            }
            trustFactory.init(keyStore)
        }
        val keyManagers = bksFile?.let { input ->
            val clientStore = KeyStore.getInstance("BKS").apply { input.use { load(it, password?.toCharArray()) } }
            // The same password opens the BKS store and its keys; a null bksFile gives null key
            // managers, which SSLContext.init accepts.
            KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                .apply { init(clientStore, password?.toCharArray()) }.keyManagers
        }
        /**
         * first throws NoSuchElementException if the factory yields no X509TrustManager.
         */
        val trustManager = trustFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(keyManagers, arrayOf(trustManager), null)
        return SSLParams(sslContext.socketFactory, trustManager)
    }
}
