/*
 * Decompresses response bodies whose Content-Type is application/gzip as they are read, and
 * returns every other response unchanged.
 */
package com.telleza.ce.vszp.patient.data.networking.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealResponseBody
import okio.GzipSource
import okio.buffer

class UnzippingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request()).unzip()

    private fun Response.unzip(): Response {
        return body?.run {
            // This is an exact string match, so a value with parameters such as a charset is
            // passed through without unzipping.
            if (headers["Content-Type"] != "application/gzip") return this@unzip
            val buffer = GzipSource(source()).buffer()
            return newBuilder()
                .headers(headers.newBuilder().removeAll("Content-Length").build())
                .body(RealResponseBody(contentType().toString(), -1L, buffer))
                .build()
        } ?: this
    }
}
