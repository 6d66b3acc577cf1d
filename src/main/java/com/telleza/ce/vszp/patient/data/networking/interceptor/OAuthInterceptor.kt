/*
 * Attaches the stored access token to each outgoing request as a Bearer Authorization header.
 */
package com.telleza.ce.vszp.patient.data.networking.interceptor

import com.telleza.ce.integrationapi.KeyStore
import okhttp3.Interceptor
import okhttp3.Response

class OAuthInterceptor(private val keyStore: KeyStore) : Interceptor {

    companion object {

        private const val HEADER_AUTHORIZATION = "Authorization"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .also {
                // Read on every request, so a newly stored token is used at once; a null or empty
                // token sends the request without the header.
                val token = keyStore.getAccessToken().orEmpty()
                if (token.isNotEmpty()) {
                    it.addHeader(HEADER_AUTHORIZATION, "Bearer $token")
                }
            }
            .build()
        return chain.proceed(request)
    }
}
