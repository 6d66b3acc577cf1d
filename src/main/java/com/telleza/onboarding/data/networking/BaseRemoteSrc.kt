/*
 * Serves as the base for remote data sources. Subclasses wrap each API call in networkCall, which
 * runs it on a dispatcher (io by default) and returns a Result instead of throwing. An
 * HttpException becomes a NetworkErrorCodeException carrying a code that networkErrorMapper
 * derives from the HTTP status and error body. Every other error becomes a
 * ConnectionFailureException.
 */
package com.telleza.onboarding.data.networking

import com.telleza.onboarding.core.dispatcher.AppDispatchers
import com.telleza.onboarding.data.networking.error.ConnectionFailureException
import com.telleza.onboarding.data.networking.error.NetworkErrorCodeException
import com.telleza.onboarding.data.networking.error.mapper.NetworkErrorMapper
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import retrofit2.HttpException

abstract class BaseRemoteSrc(
    protected val appDispatchers: AppDispatchers,
    protected val networkErrorMapper: NetworkErrorMapper
) {

    protected suspend fun <T> networkCall(service: suspend () -> T): Result<T> =
        networkCall(appDispatchers.io, service)

    protected suspend fun <T> networkCall(
        coroutineContext: CoroutineContext,
        apiCall: suspend () -> T
    ): Result<T> = withContext(coroutineContext) {
        try {
            Result.success(apiCall.invoke())
        } catch (e: Throwable) {
            when (e) {
                is IOException -> Result.failure(ConnectionFailureException(e))
                is HttpException -> {
                    val errorCode = e.code()
                    // The error body is null when there is no response or no body, and the mapper
                    // receives that null as is.
                    val errorResponse = e.response()?.errorBody()?.string()
                    val errorCodeMapped = networkErrorMapper.getNetworkErrorCode(
                        errorCode,
                        errorResponse
                    )
                    Result.failure(NetworkErrorCodeException(errorCodeMapped, e))
                }
                else -> Result.failure(ConnectionFailureException(e))
            }
        }
    }
}
