/*
 * Turns the list of offered authentication types into a LoginModel, mapping each item in order
 * through the private item mapper below.
 */
package com.telleza.ce.vszp.patient.data.framework.mapper

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.AuthTypeItemResponse
import com.telleza.ce.vszp.patient.data.framework.api.entity.response.AuthTypesResponse
import com.telleza.ce.vszp.patient.domain.model.AuthType
import com.telleza.ce.vszp.patient.domain.model.AuthTypeModel
import com.telleza.ce.vszp.patient.domain.model.LoginModel

fun AuthTypesResponse.toLoginModel(): LoginModel = LoginModel(
    authTypes = authTypes.map { authType -> authType.toModel() }
)

/**
 * The raw authType is resolved through AuthType.get; enabled, errorCode and defaultFlag are copied
 * as they are.
 */
private fun AuthTypeItemResponse.toModel(): AuthTypeModel {
    return AuthTypeModel(
        authType = AuthType.get(authType),
        enabled = enabled,
        errorCode = errorCode,
        defaultFlag = defaultFlag
    )
}
