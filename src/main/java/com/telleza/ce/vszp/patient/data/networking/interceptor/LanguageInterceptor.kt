/*
 * Adds an Accept-Language header to every outgoing request, calling loadLanguage on each request
 * so a changed language applies from the next call.
 */
package com.telleza.ce.vszp.patient.data.networking.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class LanguageInterceptor(private val loadLanguage: () -> String) : Interceptor {

    companion object {

        private const val HEADER_LANGUAGE = "Accept-Language"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.request()
            .newBuilder()
            .also { it.addHeader(HEADER_LANGUAGE, loadLanguage()) }
            .build()
            .run(chain::proceed)
}
