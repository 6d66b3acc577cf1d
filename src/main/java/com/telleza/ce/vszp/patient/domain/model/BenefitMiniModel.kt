/*
 * Pairs an action-request flag with an optional error message string.
 */
package com.telleza.ce.vszp.patient.domain.model

data class BenefitMiniModel(
    val actionRequest: Boolean,
    val actionRequestError: String?
)
