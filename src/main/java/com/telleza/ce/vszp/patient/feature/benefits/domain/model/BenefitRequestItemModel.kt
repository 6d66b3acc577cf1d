/*
 * Holds one benefit request as immutable values: fields every item carries, nullable detail fields
 * that may be absent, and the owning user's id.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.model

/**
 * Being a data class, equality and copy cover every field, the nullable extras included.
 */
data class BenefitRequestItemModel(

    // item
    val canBeClaimed: Boolean,
    val canBeCanceled: Boolean,
    val birthDay: Long,
    val requestDate: Long,
    val isFinal: Boolean,
    val id: Long,
    val hasBeenFiledViaIntra: Boolean,
    val firstName: String,
    val lastName: String,
    val year: Int,
    val requestState: RequestState,
    val requestStateText: String,

    // item extra
    val amount: Double?,
    val benefitKind: String?,
    val benefitType: String?,
    val dateOfPayment: Long?,
    val requestedSum: Double?,
    val dateOfProcessing: Long?,
    val acceptedSum: Double?,
    val resolution: String?,
    val answers: List<String>?,
    val isAttachment: Boolean?,

    val userVszpId: Long
)
