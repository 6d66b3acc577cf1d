/*
 * Groups personal, ID card and address summaries; the var properties let each section be replaced
 * on an existing instance.
 */
package com.telleza.onboarding.data.model

data class SummaryData(
    var personalSummaryData: PersonalSummaryData,
    var idCardSummaryData: IdCardSummaryData,
    var addressSummaryData: AddressSummaryData
)
