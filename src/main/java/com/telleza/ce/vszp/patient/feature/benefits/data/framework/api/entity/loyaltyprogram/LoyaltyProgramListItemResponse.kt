/*
 * Describes one loyalty program list entry as Moshi reads it, mapping each JSON key to an English
 * property name through @Json. Moshi requires the non-null properties, such as isDebtor,
 * loyaltyProgramLevel and numberOfYearsToHaveEntitlementToBenefit, to be present, while the
 * nullable ones may be absent or null. loyaltyProgramLevel is read from the same benefitType key
 * that the benefits description response uses.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.loyaltyprogram

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Tells Moshi to use a dedicated adapter class for this type instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class LoyaltyProgramListItemResponse(

    @Json(name = "priznakNeplatic")
    val isDebtor: Boolean,

    @Json(name = "vernostnyProgramRegistracia")
    val isAlreadyRegisteredToLoyaltyProgram: Boolean,

    @Json(name = "aktivaciaDostupna")
    val isActivationAvailable: Boolean,

    @Json(name = "benefitType")
    val loyaltyProgramLevel: String,

    @Json(name = "datumSplneniaPodmienok")
    val dateWhenConditionsAreMetInMillis: Long?,

    @Json(name = "dobaDoSplneniaPodmienok")
    val dateCountUntilConditionsAreMetInDays: Long?,

    @Json(name = "podmienkaVekRoky")
    val ageCondition: Int?,

    @Json(name = "podmienkaVekRokyDo")
    val ageUntilCondition: Int?,

    @Json(name = "podmienkaVekSplnena")
    val isAgeConditionMet: Boolean?,

    @Json(name = "narokVekDoPrekroceny")
    val ageUntilOver: Boolean?,

    @Json(name = "narokVekDoAktivneRokyPrekroceny")
    val ageUntilActiveYearsOver: Boolean?,

    @Json(name = "pocetRokovNarok")
    val numberOfYearsToHaveEntitlementToBenefit: Int,

    @Json(name = "pocetRokovNarokSplneny")
    val isNumberOfYearsToHaveEntitlementToBenefitMet: Boolean?,

    @Json(name = "benefitName")
    val benefitName: String?,
)
