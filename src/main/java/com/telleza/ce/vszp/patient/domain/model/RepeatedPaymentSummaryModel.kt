/*
 * Pairs a consent-evidence flag with a list of consents that may be null.
 */
package com.telleza.ce.vszp.patient.domain.model

data class RepeatedPaymentSummaryModel (
    val evidenceOfConsent: Boolean,
    val consents: List<RepeatedPaymentConsentModel>?
)
