/*
 * Immutable record whose data-class equality compares id, time, validTo and nickName together.
 */
package com.telleza.ce.vszp.patient.domain.model

data class SecurityChallengeModel(
    val id: Long,
    val time: Long,
    val validTo: Long,
    val nickName: String
)
