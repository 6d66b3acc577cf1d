/*
 * Contract for turning a response code and an optional error body into a NetworkError.
 */
package com.telleza.onboarding.data.networking.error.mapper

import com.telleza.onboarding.data.networking.error.NetworkError

interface NetworkErrorMapper {

    fun getNetworkErrorCode(code: Int, errorBody: String?): NetworkError
}
