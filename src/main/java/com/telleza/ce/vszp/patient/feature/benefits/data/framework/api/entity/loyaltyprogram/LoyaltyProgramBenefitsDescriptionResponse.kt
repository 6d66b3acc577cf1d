package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.loyaltyprogram

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
 * The Data transfer object for Loyalty program Benefit type + Benefit description
 * Json name = "vernostnyProgramBenefityPlatne" - identifier for the backend respond objects
 * Json name = "benefitType" - identifier for the backend respond for benefit type
 * Json name = "benefitName" - identifier for the backend respond for benefit name
 * Json name = "benefitDescription" - identifier for the backend respond for benefit description
 */

@JsonClass(generateAdapter = true)
data class LoyaltyProgramBenefitsDescriptionResponse(
    @Json(name = "benefitType") val benefitType: String,
    @Json(name = "benefitName") val benefitName: String,
    @Json(name = "benefitDescription") val benefitDescription: String
)
