/*
 * Holds identity card details as plain strings, with issue and expiry dates kept unparsed.
 */
package com.telleza.onboarding.data.model

data class IdCardSummaryData(
    val idCardNumber: String,
    val issuedBy: String,
    val dateIssue: String,
    val expireDate: String
)
