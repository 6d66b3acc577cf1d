/*
 * Request body holding one agreement flag, serialized under the JSON key suhlasVOP.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.loyaltyprogram

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyProgramRegistrationRequest(
    @Json(name = "suhlasVOP")
    val vopAgreement: Boolean,
)
