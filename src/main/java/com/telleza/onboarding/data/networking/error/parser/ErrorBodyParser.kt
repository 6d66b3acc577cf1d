/*
 * Contract for reading an optional error body into a NetworkError.
 */
package com.telleza.onboarding.data.networking.error.parser

import com.telleza.onboarding.data.networking.error.NetworkError

interface ErrorBodyParser {

    fun parseErrorBody(errorBody: String?): NetworkError
}
