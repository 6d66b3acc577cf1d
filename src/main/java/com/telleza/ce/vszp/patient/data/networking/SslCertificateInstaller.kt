package com.telleza.ce.vszp.patient.data.networking

import android.content.Context
import okhttp3.OkHttpClient
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Makes an OkHttpClient trust only the CA certificates stored in an asset directory.
 */
object SslCertificateInstaller {

    /**
     * Every file in assetDirectoryName is read as an X.509 certificate. A host whose certificate
     * fails the default name check is still accepted when the certificate's subject DN is one of
     * hostnames (separated by ';').
     */
    fun setupOkHttpClientWithTrustedCAs(
        context: Context,
        okHttpClientBuilder: OkHttpClient.Builder,
        assetDirectoryName: String,
        hostnames: String
    ) {
        val certificateFactory = CertificateFactory.getInstance("X.509")
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
        context.assets.list(assetDirectoryName).orEmpty().forEach { fileName ->
            context.assets.open("$assetDirectoryName/$fileName").use {
                keyStore.setCertificateEntry(fileName, certificateFactory.generateCertificate(it))
            }
        }
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(keyStore)
        val trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
        val sslContext = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
        val subjectNames = hostnames.split(';').map { it.trim() }.filter { it.isNotEmpty() }
        val defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
        okHttpClientBuilder
            .sslSocketFactory(sslContext.socketFactory, trustManager)
            .hostnameVerifier(HostnameVerifier { host, session ->
                defaultVerifier.verify(host, session) ||
                    (session.peerCertificates.firstOrNull() as? X509Certificate)
                        ?.subjectX500Principal?.name in subjectNames
            })
    }
}
