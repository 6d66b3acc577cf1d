/*
 * Maps error response bodies to NetworkErrorCode values with Moshi. It falls back to
 * NetworkErrorCode.GENERAL whenever the body is null, cannot be parsed, or carries no code. Each
 * public method wraps its parsing in parseErrorCodeResponseIfPossible, which turns any thrown
 * Exception into a logged warning and a null result, so parse failures never reach callers.
 */
package com.telleza.ce.vszp.patient.data.networking.error.parser

import com.telleza.ce.core.NetworkErrorCode
import com.telleza.ce.core.extensions.TAG
import com.telleza.ce.vszp.patient.data.networking.error.ErrorCodeResponse
import com.telleza.ce.vszp.patient.data.networking.error.ErrorResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import timber.log.Timber

class ErrorBodyParserImpl(
    private val moshi: Moshi,
) : ErrorBodyParser {

    override fun parseErrorBody(errorBody: String?) = errorBody?.let {
        parseErrorCodeResponseIfPossible {
            moshi.adapter(ErrorResponse::class.java).fromJson(it)?.error?.let { code ->
                NetworkErrorCode.get(
                    code
                )
            }
        }
    } ?: NetworkErrorCode.GENERAL

    override fun parseListErrorBody(errorBody: String?) = errorBody?.let {
        parseErrorCodeResponseIfPossible {
            // Expects a top-level JSON array and reads only its first element. An empty array
            // makes get(0) throw, which is caught and ends in GENERAL.
            parseList<ErrorResponse>(moshi, it)?.get(0)
                ?.error?.let { code -> NetworkErrorCode.get(code) }
        }
    } ?: NetworkErrorCode.GENERAL

    override fun parseErrorCode(errorBody: String?) = errorBody?.let {
        parseErrorCodeResponseIfPossible {
            moshi.adapter(ErrorCodeResponse::class.java).fromJson(it)
                ?.code?.let { code -> NetworkErrorCode.get(code) }
        } ?: parseErrorCodeResponseIfPossible {
            parseList<ErrorCodeResponse>(moshi, it)?.get(0)?.code?.let { code ->
                NetworkErrorCode.get(code)
            }
        }
    } ?: NetworkErrorCode.GENERAL

    private fun parseErrorCodeResponseIfPossible(action: () -> NetworkErrorCode?) =
        try {
            action()
        } catch (exception: Exception) {
            Timber.tag(TAG).w(exception)
            null
        }

    /**
     * reified keeps T at runtime, so the parameterized List<T> type Moshi needs can be built from
     * it.
     */
    private inline fun <reified T> parseList(moshi: Moshi, jsonString: String): List<T>? {
        val type: Type = Types.newParameterizedType(List::class.java, T::class.java)
        val adapter = moshi.adapter<List<T>>(type)
        return adapter.fromJson(jsonString)
    }
}
