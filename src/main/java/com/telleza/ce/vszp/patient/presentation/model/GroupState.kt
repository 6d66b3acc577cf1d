/*
 * Holds one group's displayable details in an immutable value: administrator name, optional IBAN,
 * member and wallet counts, benefit amount and refund-request status.
 */
package com.telleza.ce.vszp.patient.presentation.model

/**
 * As a data class, two instances are equal when all fields match, and copy() yields a changed
 * instance; the four nullable fields may be absent.
 */
data class GroupState(
    val groupId: Int,
    val administratorName: String,
    val administratorSurname: String,
    val iban: String?,
    val numberOfMembers: Int,
    val benefitAmount: Double,
    val maxCount: Boolean,
    val isRefundRequest: Boolean?,
    val refundRequestError: String?,
    val outstandingRequestAmount: Double?,
    val maxNumberOfMembers: Int,
    val activeWallet: Boolean,
    val numberOfMembersActiveWallet: Int,
    val currentYear: Boolean
)
