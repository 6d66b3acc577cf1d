/*
 * Returns a user's locally stored insurance card from cardsLocalSrc, but only for a known, insured
 * user who is eligible to ask for a new card.
 */
package com.telleza.ce.vszp.patient.data.repository

import com.telleza.ce.vszp.patient.data.framework.local.entity.InsuranceCardEntity

internal suspend fun CardsRepositoryImpl.loadInsuranceCardForUser(
    insuredUserVszpId: Long,
): InsuranceCardEntity? {
    val insuredUser = cardsLocalSrc.getInsuredUser(insuredUserVszpId)

    // If any of these checks fails, the function returns null without querying the card table.
    if (insuredUser == null ||
        (!insuredUser.isInsured || !insuredUser.canAskForNewInsuranceCard())
    ) {
        return null
    }

    return cardsLocalSrc.getInsuranceCard(insuredUserVszpId)
}
