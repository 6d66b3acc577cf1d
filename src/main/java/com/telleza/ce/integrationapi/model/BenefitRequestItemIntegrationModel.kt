package com.telleza.ce.integrationapi.model

/**
 * A benefit request handed to the legacy request detail screen; requestState is the state's code.
 */
data class BenefitRequestItemIntegrationModel(
    val canBeClaimed: Boolean,
    val canBeCanceled: Boolean,
    val requestDate: Long,
    val birthDay: Long,
    val isFinal: Boolean,
    val id: Long,
    val hasBeenFiledViaIntra: Boolean,
    val firstName: String,
    val lastName: String,
    val year: Int,
    val requestState: String,
    val requestStateText: String,
    val amount: Double?,
    val benefitKind: String?,
    val benefitType: String?,
    val dateOfPayment: Long?,
    val requestedSum: Double?,
    val dateOfProcessing: Long?,
    val acceptedSum: Double?,
    val resolution: String?,
    val answers: List<String>?,
    val isAttachment: Boolean?
)
