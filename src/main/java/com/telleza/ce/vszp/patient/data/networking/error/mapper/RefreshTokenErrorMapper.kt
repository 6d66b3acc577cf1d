package com.telleza.ce.vszp.patient.data.networking.error.mapper

import com.telleza.ce.core.NetworkErrorCode

class RefreshTokenErrorMapper : NetworkErrorMapper {

    /**
     * 400, 401 and 404 mean the refresh token can no longer be used; 500 means the server failed
     * while refreshing; anything else is GENERAL.
     */
    override fun getNetworkErrorCode(code: Int, errorBody: String?): NetworkErrorCode = when (code) {
        400, 401, 404 -> NetworkErrorCode.REFRESH_SESSION_EXPIRED
        500 -> NetworkErrorCode.REFRESH_SERVER_UNREACHABLE
        else -> NetworkErrorCode.GENERAL
    }
}
