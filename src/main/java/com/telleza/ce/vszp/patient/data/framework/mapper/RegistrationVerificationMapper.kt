/*
 * Copies the verification status, the existing logins and the child15Plus flag from the
 * registration verification response into its domain model without transformation.
 */
package com.telleza.ce.vszp.patient.data.framework.mapper

import com.telleza.ce.vszp.patient.data.framework.api.entity.response.RegistrationVerificationResponse
import com.telleza.ce.vszp.patient.domain.model.RegistrationVerificationModel

fun RegistrationVerificationResponse.toModel(): RegistrationVerificationModel {
    return RegistrationVerificationModel(
        status = this@toModel.status,
        existingLogins = this@toModel.existingLogins,
        child15Plus = this@toModel.child15Plus
    )
}
