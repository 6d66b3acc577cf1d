/*
 * Gives subclasses a shared way to run API calls through NetworkCallFactory and get a Result back.
 * The overloads without a coroutine context fix it to appDispatchers.io and forward to the
 * overloads that take one, which only delegate to the factory.
 */
package com.telleza.ce.vszp.patient.data.networking

import com.telleza.ce.core.AppDispatchers
import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import kotlin.coroutines.CoroutineContext
import retrofit2.Response

abstract class BaseRemoteSrc constructor(
    protected val networkCallFactory: NetworkCallFactory,
    protected val appDispatchers: AppDispatchers,
) {
    /**
     * Runs on appDispatchers.io. The argument order differs from the context overload, where the
     * mapper comes last.
     */
    protected suspend fun <T> networkCall(
        networkErrorMapper: NetworkErrorMapper,
        apiCall: suspend () -> T,
    ): Result<T> {
        return networkCall(appDispatchers.io, apiCall, networkErrorMapper)
    }

    /**
     * Returns the Retrofit Response itself rather than only a body, and passes no
     * NetworkErrorMapper to the factory.
     */
    protected suspend fun <T> networkCallWithResponse(
        apiCall: suspend () -> Response<T>,
    ): Result<Response<T>> {
        return networkCallWithResponse(appDispatchers.io, apiCall)
    }

    /**
     * Takes an explicit context for calls that must run somewhere other than io.
     */
    protected suspend fun <T> networkCall(
        coroutineContext: CoroutineContext,
        apiCall: suspend () -> T,
        networkErrorMapper: NetworkErrorMapper,
    ): Result<T> {
        return networkCallFactory.apiCall(coroutineContext, apiCall, networkErrorMapper)
    }

    protected suspend fun <T> networkCallWithResponse(
        coroutineContext: CoroutineContext,
        apiCall: suspend () -> Response<T>,
    ): Result<Response<T>> {
        return networkCallFactory.apiCallWithResponse(coroutineContext, apiCall)
    }
}
