/*
 * Extension functions that turn welcome-bonus API response entities into domain models by copying
 * each field across unchanged. The verify and mini-user mappers are pure field copies. The summary
 * mapper also converts its nested list items through a toModel call, and it turns a missing list
 * into an empty one.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.mapper

import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.welcomebonus.BenefitMiniUserResponse
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.welcomebonus.WelcomeBonusSummaryResponse
import com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.welcomebonus.WelcomeBonusVerifyResponse
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.BenefitMiniUserModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.WelcomeBonusSummaryModel
import com.telleza.ce.vszp.patient.feature.benefits.domain.model.WelcomeBonusVerifyModel

fun WelcomeBonusVerifyResponse.toModel() = WelcomeBonusVerifyModel(
    isEntitledToDrawWelcomeBonus = isEntitledToDrawWelcomeBonus,
    year = year,
    isEntitledToSeeWelcomeBonusInRequestsClaimsSection = isEntitledToSeeWelcomeBonusInRequestsClaimsSection
)

fun WelcomeBonusSummaryResponse.toModel() = WelcomeBonusSummaryModel(
    iban = iban,
    isConsentToProcessPersonalDataGranted = isConsentToProcessPersonalDataGranted,
    list = list?.map { it.toModel() } ?: emptyList(),
)

/**
 * The arguments are positional, so their order must match the constructor order of
 * BenefitMiniUserModel. If that constructor is reordered, neighbouring parameters of the same type
 * would be swapped with no compile error.
 */
fun BenefitMiniUserResponse.toModel() = BenefitMiniUserModel(
    errors,
    userVszpId,
    birthDay,
    firstName,
    lastName,
    hasBeenRegisteredForTheBenefit,
    canBeRequestSubmitted,
    year,
    availableSum,
    notProcessedRequestsSum,
    notifications
)
