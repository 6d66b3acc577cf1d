/*
 * Welcome-bonus summary whose lookup returns the first list entry matching userVszpId, or null.
 */
package com.telleza.ce.vszp.patient.feature.benefits.domain.model

data class WelcomeBonusSummaryModel(
    val iban: String?,
    val isConsentToProcessPersonalDataGranted: Boolean,
    val list: List<BenefitMiniUserModel>
) {
    fun getBenefitMiniUserModelForUser(userVszpId: Long) = list.firstOrNull { it.userVszpId == userVszpId }
}
