/*
 * Wraps a throwable as its cause; the face upload treats it as the no-connection failure.
 */
package com.telleza.onboarding.data.networking.error

class ConnectionFailureException(throwable: Throwable): Exception(throwable)
