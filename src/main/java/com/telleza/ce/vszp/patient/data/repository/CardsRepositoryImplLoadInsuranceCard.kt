/*
 * Builds the insurance card section for one insured user. It prefers the payer profile from the
 * remote source and refreshes the local copy with it, and falls back to the stored card when the
 * remote call fails. Each successful result is tagged Remote or Local by where the card came from.
 * The result is paired with the user's id.
 */
package com.telleza.ce.vszp.patient.data.repository

import com.telleza.ce.core.Result
import com.telleza.ce.vszp.patient.data.framework.local.entity.InsuredUserEntity
import com.telleza.ce.vszp.patient.data.framework.mapper.CardsMapper
import com.telleza.ce.vszp.patient.data.framework.mapper.toEntity
import com.telleza.ce.vszp.patient.data.framework.mapper.toModel
import com.telleza.ce.vszp.patient.domain.model.CardSectionModel
import com.telleza.ce.vszp.patient.domain.model.DataSourceModel
import com.telleza.ce.vszp.patient.domain.model.DataSourceType

internal suspend fun CardsRepositoryImpl.loadInsuranceCard(
    insuredUser: InsuredUserEntity
): Pair<Long, Result<DataSourceModel<CardSectionModel>>> {
    val profileResult = insuranceRemoteSrc.getInsurancePayerProfile(insuredUser.id)
    val result: Result<DataSourceModel<CardSectionModel>> = when (profileResult) {
        is Result.Success -> {
            val insuranceCardEntity = profileResult.value.toEntity(insuredUser.id)
            // The card is stored before the model is built, so a later failed remote call for this
            // user can fall back to it.
            cardsLocalSrc.saveInsuranceCard(insuranceCardEntity)
            // A missing generalInfo makes the claim flag false.
            Result.success(
                DataSourceModel(
                    DataSourceType.Remote,
                    CardsMapper.createSectionModel(
                        insuredUser,
                        insuranceCardEntity.toModel(),
                        insuranceCardEntity.generalInfo?.hasNotClaimForIdCard ?: false
                    )
                )
            )
        }
        is Result.Failure -> {
            // Fall back to the locally stored card, otherwise keep the remote failure
            val insuranceCardEntity = cardsLocalSrc.getInsuranceCard(insuredUser.id)
            if (insuranceCardEntity != null) {
                Result.success(
                    DataSourceModel(
                        DataSourceType.Local,
                        CardsMapper.createSectionModel(
                            insuredUser,
                            insuranceCardEntity.toModel(),
                            insuranceCardEntity.generalInfo?.hasNotClaimForIdCard ?: false
                        )
                    )
                )
            } else {
                profileResult
            }
        }
    }
    // The first value is the insured user's id in every branch, including the failure branch.
    return Pair(insuredUser.id, result)
}
