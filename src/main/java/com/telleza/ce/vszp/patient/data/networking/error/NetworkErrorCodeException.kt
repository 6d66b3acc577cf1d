package com.telleza.ce.vszp.patient.data.networking.error

import com.telleza.ce.core.NetworkErrorCode

/**
 * Carries the mapped error code together with the original cause.
 */
class NetworkErrorCodeException(val networkErrorCode: NetworkErrorCode, throwable: Throwable) : Exception(throwable)
