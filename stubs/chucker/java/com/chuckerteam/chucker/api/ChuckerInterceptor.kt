// Stand-in for Chucker's ChuckerInterceptor (com.chuckerteam.chucker is not served): a pass-through OkHttp interceptor
// that hands each request and its response (headers redacted as asked; body up to maxContentLength, read only when
// alwaysReadResponseBody) to its ChuckerCollector.
package com.chuckerteam.chucker.api

import android.content.Context
import java.io.IOException
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

class ChuckerInterceptor private constructor(builder: Builder) : Interceptor {
    private val collector = builder.collector ?: ChuckerCollector(builder.context)
    private val maxContentLength = builder.maxContentLength
    private val redactHeaders = builder.redactHeaders.map { it.lowercase() }.toSet()
    private val alwaysReadResponseBody = builder.alwaysReadResponseBody

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            collector.onTransaction(ChuckerCollector.Transaction(request.method, request.url.toString(),
                request.headers.redacted(), null, emptyMap(), null, tookMs(start), e.toString()))
            throw e
        }
        val body = if (alwaysReadResponseBody) response.peekBody(maxContentLength).string() else null
        collector.onTransaction(ChuckerCollector.Transaction(request.method, request.url.toString(),
            request.headers.redacted(), response.code, response.headers.redacted(), body, tookMs(start), null))
        return response
    }

    private fun tookMs(start: Long) = (System.nanoTime() - start) / 1_000_000

    private fun Headers.redacted(): Map<String, String> =
        names().associateWith { if (it.lowercase() in redactHeaders) "**" else values(it).joinToString() }

    class Builder(internal val context: Context) {
        internal var collector: ChuckerCollector? = null
        internal var maxContentLength = 250_000L
        internal var redactHeaders: Set<String> = emptySet()
        internal var alwaysReadResponseBody = false

        fun collector(collector: ChuckerCollector) = apply { this.collector = collector }
        fun maxContentLength(length: Long) = apply { maxContentLength = length }
        fun redactHeaders(headerNames: Iterable<String>) = apply { redactHeaders = headerNames.toSet() }
        fun alwaysReadResponseBody(enable: Boolean) = apply { alwaysReadResponseBody = enable }
        fun build() = ChuckerInterceptor(this)
    }
}
