/*
 * Turns a failed response into a NetworkError by passing only its error body to the injected
 * parser.
 */
package com.telleza.onboarding.data.networking.error.mapper

import com.telleza.onboarding.data.networking.error.NetworkError
import com.telleza.onboarding.data.networking.error.parser.ErrorBodyParser

class GeneralNetworkErrorMapper(private val errorBodyParser: ErrorBodyParser) :
    NetworkErrorMapper {

    /**
     * The result depends on errorBody alone, which goes to the parser unchanged.
     */
    override fun getNetworkErrorCode(code: Int, errorBody: String?): NetworkError {
        return errorBodyParser.parseErrorBody(errorBody)
    }
}
