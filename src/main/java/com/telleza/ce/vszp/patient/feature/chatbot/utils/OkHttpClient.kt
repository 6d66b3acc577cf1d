package com.telleza.ce.vszp.patient.feature.chatbot.utils

import java.security.KeyStore
import java.security.SecureRandom

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

import timber.log.Timber

fun OkHttpClient.Builder.setupUnsafeOkHttpClient() = this.apply {
    try {
        // Obtain the platform's default trust manager that validates certificate chains
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default set of trusted
        // certificates.
        trustManagerFactory.init(null as KeyStore?)
        // first() throws if no X509TrustManager is offered; the catch below then leaves the
        // builder unchanged.
        val defaultTrustManager = trustManagerFactory.trustManagers
            .filterIsInstance<X509TrustManager>()
            .first()
        // Install the default trust manager
        val sslContext = SSLContext.getInstance("SSL")
        // OkHttp receives the same trust manager the context was initialised with.
        sslContext.init(null, arrayOf<TrustManager>(defaultTrustManager), SecureRandom())
        // Create an ssl socket factory with the default trust manager
        val sslSocketFactory = sslContext.socketFactory
        val builder = this
        builder.sslSocketFactory(sslSocketFactory, defaultTrustManager)
    } catch (e: Exception) {
        // A failure is only logged, and the builder is still returned with its earlier socket
        // factory.
        Timber.e(e)
    }
}
