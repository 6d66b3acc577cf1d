/*
 * Declares the remote calls for the welcome bonus: a summary, a permission check and registration
 * for a given user, and an IBAN update.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.repository.source

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.welcomebonus.WelcomeBonusSummaryResponse
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.welcomebonus.WelcomeBonusVerifyResponse

interface BenefitWelcomeBonusRemoteSrc {
    suspend fun loadWelcomeBonusSummary(): Result<WelcomeBonusSummaryResponse>
    suspend fun loadVerifyWelcomeBonusPermissions(userVszpId: Long): Result<WelcomeBonusVerifyResponse>
    suspend fun registerToWelcomeBonus(userVszpId: Long, iban: String, year: Int): Result<Unit>
    /**
     * Changes only the IBAN and, unlike registration, takes no user id or year.
     */
    suspend fun updateWelcomeBonusIban(iban: String): Result<Unit>
}
