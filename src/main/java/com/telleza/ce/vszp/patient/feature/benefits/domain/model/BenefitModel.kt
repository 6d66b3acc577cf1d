/*
 * Groups the optional mini and maxi wallets with the always-present loyalty program summary.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.model

data class BenefitModel(
    val walletMini: WalletMini?,
    val walletMaxi: WalletMaxi?,
    val loyaltyProgram: LoyaltyProgramSummaryModel
)
