/*
 * Two network error kinds: a general failure and a missing connection.
 */
package com.telleza.onboarding.data.networking.error

enum class NetworkError {

    // Network errors
    GENERAL,
    NO_CONNECTION
}
