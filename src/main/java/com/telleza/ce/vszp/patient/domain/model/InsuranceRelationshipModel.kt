/*
 * Describes one insurance relationship period from dateFrom with an optional dateTo, plus flags
 * for current state and deletability.
 */
package com.telleza.ce.vszp.patient.domain.model

data class InsuranceRelationshipModel(
    val subjectId: Long,
    val vszpId: Long,
    val withoutInsurance: Boolean,
    val notCoveredPeriod: Boolean,
    val insuranceRelationshipType: String?,
    val insuranceRelationshipTypeCode: String,
    val payerName: String?,
    val dateFrom: Long,
    val dateTo: Long?,
    val current: Boolean,
    val canBeDeleted: Boolean,
)
