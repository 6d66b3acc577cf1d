/*
 * Posts log requests through LoggingApi on the io dispatcher, using the URL and authorization
 * value fixed at construction.
 */
package com.telleza.ce.vszp.patient.data.networking.logging

import com.telleza.ce.core.AppDispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class LoggingRemoteSrcImpl(
    private val url: String,
    private val authorization: String,
    private val appDispatchers: AppDispatchers,
    private val loggingApi: LoggingApi,
) : LoggingRemoteSrc {

    override suspend fun log(request: LogRequest): Unit = withContext(appDispatchers.io) {
        try {
            loggingApi.postLog(
                url = url,
                authorization = authorization,
                request = request,
            )
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
