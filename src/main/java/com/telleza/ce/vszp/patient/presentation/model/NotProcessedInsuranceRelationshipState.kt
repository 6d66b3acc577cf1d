/*
 * Holds one unprocessed insurance relationship, with a required start and an optional end.
 */
package com.telleza.ce.vszp.patient.presentation.model

data class NotProcessedInsuranceRelationshipState(
    val dateTo: Long?,
    val dateFrom: Long,
    val povType: String
)
