package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.loyaltyprogram

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
 * The Data transfer object for Loyalty program activation response
 * Json name = "redirectUrl" - identifier for the backend respond
 */

@JsonClass(generateAdapter = true)
data class LoyaltyProgramActivationResponse(
    @Json(name = "redirectUrl") val redirectUrl: String?
)
