/*
 * Holds whether a benefit request is possible and any error text.
 */
package com.telleza.ce.vszp.patient.presentation.model

data class BenefitMiniState(
    val actionRequest: Boolean,
    val actionRequestError: String?,
)
