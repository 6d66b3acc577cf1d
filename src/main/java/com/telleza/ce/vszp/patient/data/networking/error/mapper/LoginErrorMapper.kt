package com.telleza.ce.vszp.patient.data.networking.error.mapper

import com.telleza.ce.core.NetworkErrorCode

class LoginErrorMapper : NetworkErrorMapper {

    /**
     * 400 and 401 mean a wrong name or password, 403 an inactive account, 500 a server that
     * cannot be reached; anything else is GENERAL.
     */
    override fun getNetworkErrorCode(code: Int, errorBody: String?): NetworkErrorCode = when (code) {
        400, 401 -> NetworkErrorCode.AUTH_BAD_NAME_OR_PASSWORD
        403 -> NetworkErrorCode.AUTH_ACCOUNT_INACTIVE
        500 -> NetworkErrorCode.AUTH_SERVER_UNREACHABLE
        else -> NetworkErrorCode.GENERAL
    }
}
