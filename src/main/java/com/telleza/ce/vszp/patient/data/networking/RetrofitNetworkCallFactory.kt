/*
 * Runs a suspend network call on the coroutine context the caller gives and wraps the outcome in a
 * Result, so callers get a value instead of an exception. I/O and other non-HTTP throwables become
 * connection failures and are not logged. HTTP errors become HTTP failures and are reported
 * through sendLog, which posts a LogRequest to the remote logging source. apiCall maps the status
 * code and error body through the supplied mapper, while apiCallWithResponse always reports
 * GENERAL.
 */
package com.telleza.ce.vszp.patient.data.networking

import com.telleza.ce.core.NetworkErrorCode
import com.telleza.ce.core.Result
import com.telleza.ce.core.Result.Companion.connectionFailure
import com.telleza.ce.core.Result.Companion.httpFailure
import com.telleza.ce.core.Result.Success
import com.telleza.ce.integrationapi.KeyStore
import com.telleza.ce.vszp.patient.data.networking.error.NetworkErrorCodeException
import com.telleza.ce.vszp.patient.data.networking.error.mapper.NetworkErrorMapper
import com.telleza.ce.vszp.patient.data.networking.logging.LogRequest
import com.telleza.ce.vszp.patient.data.networking.logging.LoggingRemoteSrc
import com.telleza.ce.vszp.patient.utils.formatTimeISO_8601
import com.telleza.ce.vszp.patient.utils.generateMD5
import java.io.IOException
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

class RetrofitNetworkCallFactory(
    private val loggingRemoteSrc: LoggingRemoteSrc,
    private val keyStore: KeyStore
) : NetworkCallFactory {

    companion object {
        private const val FAILURE_TYPE = "APIFailure"
    }

    override suspend fun <T> apiCall(
        coroutineContext: CoroutineContext,
        apiCall: suspend () -> T,
        networkErrorMapper: NetworkErrorMapper
    ): Result<T> {
        return withContext(coroutineContext) {
            // On success the labelled return leaves withContext at once, so onFailure only runs
            // when apiCall throws.
            runCatching { return@withContext Success(apiCall.invoke()) }
                .onFailure {
                    if (it is IOException) {
                        return@withContext connectionFailure(it)
                    }
                    // Any throwable that is not an HttpException is also treated as a connection
                    // failure and is not logged.
                    if (it !is HttpException) {
                        return@withContext connectionFailure(it)
                    }

                    // The apiEventType header on the raw request names the API for the log, and
                    // sendLog uses it to exempt a 402 from postRegister.
                    val apiEventType: String? = it.response()?.raw()?.request?.header("apiEventType")

                    val code = it.code()
                    // The error body is read once as a string, so the same text goes to the mapper
                    // and to the log; it is null when there is no response or no body.
                    val errorResponse = it.response()?.errorBody()?.string()
                    val networkErrorCode =
                        networkErrorMapper.getNetworkErrorCode(code, errorResponse)

                    sendLog(apiEventType, code, errorResponse, it.message)

                    return@withContext httpFailure(
                        networkErrorCode,
                        NetworkErrorCodeException(networkErrorCode, it)
                    )
                }

            // Every branch above returns, so this throw only gives the block the type Result<T>.
            throw IllegalStateException("Can't get here")
        }
    }

    /**
     * Custom call factory for using apiCall directly on Response return type
     * @see apiCall
     */
    override suspend fun <T> apiCallWithResponse(
        coroutineContext: CoroutineContext,
        function: suspend (() -> Response<T>)
    ): Result<Response<T>> = withContext(coroutineContext) {
        runCatching { return@withContext Success(function.invoke()) }
            .onFailure {
                if (it is IOException) {
                    return@withContext connectionFailure(it)
                }
                if (it !is HttpException) {
                    return@withContext connectionFailure(it)
                }

                Timber.e(it)

                val apiEventType: String? = it.response()?.raw()?.request?.header("apiEventType")
                // No error body is read on this path, so the log's errorKey is null.
                sendLog(apiEventType, it.code(), null, it.message)

                return@withContext httpFailure(
                    NetworkErrorCode.GENERAL,
                    NetworkErrorCodeException(NetworkErrorCode.GENERAL, it)
                )
            }

        throw IllegalStateException("Can't get here")
    }

    /**
     * Sends a log only for a status above 299, except 401 and a 402 from postRegister. For
     * example, 404 is logged, 401 is not, 402 from postRegister is not, 402 from any other API is,
     * and null or 200 is not.
     */
    private suspend fun sendLog(
        apiName: String?,
        statusCode: Int?,
        message: String?,
        exception: String?
    ) = try {
        // Only failures are logged, except 401 and a 402 from postRegister
        if (statusCode != null && statusCode > 299 && statusCode != 401 && !(statusCode == 402 && apiName == "postRegister")) {
            val currentDateTime = LocalDateTime.now().atOffset(ZoneOffset.UTC)
            val time = currentDateTime.formatTimeISO_8601()

            val deviceId = keyStore.loadDeviceId()
            // The id hashes device id plus timestamp, then hashes that result again; clientId is
            // the MD5 of the device id alone.
            val timeHash = (deviceId + "-" + time).generateMD5()
            val deviceIdHash = deviceId.generateMD5()
            val timeHashHash = timeHash.generateMD5()

            loggingRemoteSrc.log(
                LogRequest(
                    failureSubject = apiName,
                    failureType = FAILURE_TYPE,
                    apiStatusCode = statusCode.toString(),
                    errorKey = message,
                    exception = exception,
                    date = time,
                    clientId = deviceIdHash,
                    id = timeHashHash
                )
            )
        }
        // Unit gives the try branch the same type as the catch branch.
        Unit
    } catch (exception: Exception) {
        // Logging errors are only written locally, so they never replace the failure Result being
        // returned.
        Timber.w(exception)
    }
}
