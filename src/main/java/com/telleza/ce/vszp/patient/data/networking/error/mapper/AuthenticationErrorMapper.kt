package com.telleza.ce.vszp.patient.data.networking.error.mapper

import com.telleza.ce.core.NetworkErrorCode
import com.telleza.ce.vszp.patient.data.networking.error.parser.ErrorBodyParser

class AuthenticationErrorMapper(private val errorBodyParser: ErrorBodyParser) : NetworkErrorMapper {

    /**
     * The HTTP code is ignored; the code comes from a body {"code": key} or [{"code": key}].
     */
    override fun getNetworkErrorCode(code: Int, errorBody: String?): NetworkErrorCode =
        errorBodyParser.parseErrorCode(errorBody)
}
