/*
 * Holds one contact reason: an optional code, a required name and optional areas.
 */
package com.telleza.ce.vszp.patient.domain.model

data class CallCenterReasonsToContactModel(
    val code: String?,
    val name: String,
    val areas: List<CallCenterAreaItemModel>?
)
