package com.telleza.ce.vszp.patient.data.networking.error.mapper

import com.telleza.ce.core.NetworkErrorCode

interface NetworkErrorMapper {

    /**
     * A null errorBody is allowed, and an error code is always returned.
     */
    fun getNetworkErrorCode(code: Int, errorBody: String?): NetworkErrorCode
}
