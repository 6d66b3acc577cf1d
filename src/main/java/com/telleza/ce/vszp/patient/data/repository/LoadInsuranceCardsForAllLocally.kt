package com.telleza.ce.vszp.patient.data.repository

import com.telleza.ce.integrationapi.model.IntegrationUserModel
import com.telleza.ce.integrationapi.model.NewInsuranceCardFormModel
import com.telleza.ce.vszp.patient.data.framework.local.entity.InsuranceCardCodeTypeEntity
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun CardsRepositoryImpl.loadInsuranceCardsForAllLocally(
    allUsers: List<IntegrationUserModel>,
): List<NewInsuranceCardFormModel> = coroutineScope {
    // Lookups run concurrently; awaitAll keeps input order and fails if any lookup throws.
    allUsers
        .map { user -> async { loadInsuranceCardForUser(user.vszpId) } }
        .awaitAll()
        .filterNotNull()
        .mapNotNull { card ->
            val generalInfo = card.generalInfo ?: return@mapNotNull null

            NewInsuranceCardFormModel(
                name = generalInfo.name,
                surname = generalInfo.surname,
                personalBirthNumber = generalInfo.personalBirthId,
                insuredUserVszpId = generalInfo.vszpId,
                hasChipCard = generalInfo.hasChipInIdCard == true,
                cardId = card.cards?.filter {
                    it.insuranceCardCodeType == InsuranceCardCodeTypeEntity.Version01 ||
                            it.insuranceCardCodeType == InsuranceCardCodeTypeEntity.Version05
                }?.map {
                    it.card_id
                }?.lastOrNull()
            )
        }
}
