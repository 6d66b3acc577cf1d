package com.telleza.ce.vszp.patient.generic.enumerator.domain.model

/**
 * One kind of insurance relationship a payer can report: its code (type) and display name.
 */
data class InsuranceRelationshipEnumeratorModel(
    val type: String,
    val name: String
)
