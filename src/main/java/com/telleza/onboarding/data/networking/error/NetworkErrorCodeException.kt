/*
 * Carries a NetworkError value together with the throwable that caused it.
 */
package com.telleza.onboarding.data.networking.error

class NetworkErrorCodeException(val networkError: NetworkError, throwable: Throwable): Exception(throwable)
