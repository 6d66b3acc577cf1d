/*
 * Holds an activation-allowed flag and three nullable name fields.
 */
package com.telleza.ce.vszp.patient.domain.model

data class VerifyAccountOwnerModel(
    val isActivationAllowed: Boolean,
    val nickName: String?,
    val firstName: String?,
    val lastName: String?
)
