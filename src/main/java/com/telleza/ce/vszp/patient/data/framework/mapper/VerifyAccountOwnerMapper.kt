/*
 * Builds the account-owner verification model from the server's response, passing its fields
 * positionally.
 */
package com.telleza.ce.vszp.patient.data.framework.mapper

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.VerificationResponse
import com.telleza.ce.vszp.patient.domain.model.VerifyAccountOwnerModel

internal fun VerificationResponse.toModel() =
    VerifyAccountOwnerModel(isActivationAllowed, nickName, firstName, lastName)
