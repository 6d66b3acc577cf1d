/*
 * Tries to read an error body as JSON into ErrorResp using Moshi, and falls back to GENERAL when
 * the body is null, parses to null, or throws.
 */
package com.telleza.onboarding.data.networking.error.parser

import com.telleza.onboarding.data.model.dto.response.ErrorResp
import com.telleza.onboarding.data.networking.error.NetworkError
import com.telleza.onboarding.utils.OnboardingLogger
import com.squareup.moshi.Moshi

class ErrorBodyParserImpl(private val moshi: Moshi) : ErrorBodyParser {

    override fun parseErrorBody(errorBody: String?): NetworkError {
        // A null body skips parsing, and a null from the guarded parse is caught by the elvis
        // operator; both give GENERAL.
        return errorBody?.let {
            parseErrorCodeResponseIfPossible {
                moshi.adapter(ErrorResp::class.java).fromJson(errorBody)?.run {
                    NetworkError.GENERAL
                }
            }
        } ?: NetworkError.GENERAL
    }

    /**
     * Runs action, then logs and swallows any Exception so the caller gets null.
     */
    private fun parseErrorCodeResponseIfPossible(action: () -> NetworkError?) = try {
        action.invoke()
    } catch (ignored: Exception) {
        OnboardingLogger.e(ignored)
        null
    }
}
