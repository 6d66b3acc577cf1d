/*
 * Holds one benefit request type as read from the API, with @Json mapping the JSON keys to
 * properties. Type, code and name are required, while the maximum amount and the attachments may
 * be null.
 */
package com.telleza.ce.vszp.patient.feature.benefits.data.framework.api.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitRequestTypeResponse(
    @Json(name = "druh") val type: String,
    @Json(name = "kod") val code: String,
    @Json(name = "nazov") val name: String,
    @Json(name = "maxSumaNaZiadost") val maxRequestAmount: Double?,
    @Json(name = "prilohy") val attachments: List<BenefitRequestTypeAttachmentResponse>?,
)
