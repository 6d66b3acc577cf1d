/*
 * Groups a new insurance card's fields; type and changeType default to fixed codes, the branch
 * fields to null.
 */
package com.telleza.ce.vszp.patient.domain.model

data class NewInsuranceCardModel(
    val type: String = "N",
    val changeType: String = "npr",
    val insuranceCardId: Long?,
    val insuranceCardStatus: String,
    val subjectInsuranceId: Long,
    val newCardBranchCode: String? = null,
    val newCardBranchExpo: String? = null
)
