/*
 * Holds the loyalty-program and wallet benefit status decoded from JSON by Moshi, with each Slovak
 * JSON key mapped to a Kotlin property through its @Json name.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.loyaltyprogram

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generation builds the adapter for this class. The JSON must supply the non-null
 * properties (both wallet flags and amounts, isLoyaltyProgramEnabled and the descriptions list),
 * or parsing throws. The nullable ones simply become null when missing.
 */
@JsonClass(generateAdapter = true)
data class BenefitLoyaltyProgramResponse(
    @Json(name = "datumSplneniaPodmienok") val dateWhenConditionsAreMetInMillis: Long?,
    @Json(name = "dobaDoSplneniaPodmienok") val dateCountUntilConditionsAreMetInDays: Long?,
    @Json(name = "dialogZobrazenie") val shouldShowDialog: Boolean?,
    @Json(name = "penazenkaMaxi") val isWalletMaxiActive: Boolean,
    @Json(name = "sumaMaxi") val maxiAmount: Double,
    @Json(name = "penazenkaMini") val isWalletMiniActive: Boolean,
    @Json(name = "sumaMini") val miniAmount: Double,
    @Json(name = "vernostnyProgram") val isLoyaltyProgramEnabled: Boolean,
    @Json(name = "vernostnyProgramRegistracia") val isAlreadyRegisteredToLoyaltyProgram: Boolean?,
    @Json(name = "vernostnyProgramPoistenec") val enableToEnterLoyaltyProgram: Boolean?,
    @Json(name = "vernostnyProgramSplnaPodmienky") val loyaltyProgramLevelCode: String?,
    @Json(name = "vernostnyProgramBenefityPlatne") val loyaltyProgramDescriptions: List<LoyaltyProgramBenefitsDescriptionResponse>
)
