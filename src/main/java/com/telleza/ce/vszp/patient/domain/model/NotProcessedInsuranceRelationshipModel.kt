/*
 * Holds a required dateFrom, a dateTo that may be null, and a povType code.
 */
package com.telleza.ce.vszp.patient.domain.model

data class NotProcessedInsuranceRelationshipModel(val dateTo: Long?, val dateFrom: Long, val povType: String)
