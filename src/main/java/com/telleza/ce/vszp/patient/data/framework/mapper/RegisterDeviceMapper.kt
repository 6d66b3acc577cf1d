/*
 * Converts an OAuth2 access token response into an AccessTokenModel, replacing each null string
 * field with an empty string so the model holds non-null strings, while expiresIn is passed
 * through unchanged.
 */
package com.telleza.ce.vszp.patient.data.framework.mapper

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.OAuth2AccessTokenResponse
import com.telleza.ce.vszp.patient.domain.model.AccessTokenModel

fun OAuth2AccessTokenResponse.toRegDeviceModel(): AccessTokenModel {
    return AccessTokenModel(
        accessToken = this.accessToken ?: "",
        tokenType = this.tokenType ?: "",
        refreshToken = this.refreshToken ?: "",
        expiresIn = this.expiresIn,
        scope = this.scope ?: "",
        message = this.message ?: ""
    )
}
