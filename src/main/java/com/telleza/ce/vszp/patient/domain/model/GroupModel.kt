/*
 * Holds one group's administrator, IBAN, member counts, benefit amount and refund request state in
 * one immutable value.
 */
package com.telleza.ce.vszp.patient.domain.model

/**
 * Only the IBAN and the refund request fields may be null; the counts, amounts and flags always
 * have a value.
 */
data class GroupModel(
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
