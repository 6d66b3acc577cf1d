package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.domain.model.VerifyAccountOwnerModel

/**
 * Missing names become empty strings; isActivationAllowed is copied unchanged.
 */
fun VerifyAccountOwnerModel.toState() = VerifyAccountOwnerState(
    isActivationAllowed = this.isActivationAllowed,
    nickName = (this.nickName?: ""),
    firstName = (this.firstName?: ""),
    lastName = (this.lastName?: ""),
)
