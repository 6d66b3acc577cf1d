/*
 * Closed set of outcomes, so a when over them can be exhaustive: RegisterSuccess carries an
 * AccessTokenModel, RegisterNoResponse an AuthenticateDeviceModel.
 */
package com.telleza.ce.vszp.patient.domain.model

sealed class RegisterDeviceResponse {
    data class RegisterSuccess(val result: AccessTokenModel) : RegisterDeviceResponse()
    data class RegisterNoResponse(val result: AuthenticateDeviceModel) : RegisterDeviceResponse()
}
