package com.telleza.ce.vszp.patient.domain.model

/**
 * One area of a reason to contact the call centre.
 */
data class CallCenterAreaItemModel(
    val code: String,
    val name: String
)
