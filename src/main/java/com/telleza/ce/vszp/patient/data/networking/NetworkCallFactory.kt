/*
 * Declares how a suspending API call is run in a given coroutine context and wrapped in a Result:
 * one variant maps failures with a supplied NetworkErrorMapper, the other keeps the Retrofit
 * Response.
 */
package com.telleza.ce.vszp.patient.data.networking

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import kotlin.coroutines.CoroutineContext
import retrofit2.Response

interface NetworkCallFactory {

    suspend fun <T> apiCall(
        coroutineContext: CoroutineContext,
        apiCall: suspend () -> T,
        networkErrorMapper: NetworkErrorMapper
    ): Result<T>

    suspend fun <T> apiCallWithResponse(
        coroutineContext: CoroutineContext,
        apiCall: suspend () -> Response<T>
    ): Result<Response<T>>
}
