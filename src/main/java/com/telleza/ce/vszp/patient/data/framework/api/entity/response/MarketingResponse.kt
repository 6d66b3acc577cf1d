/*
 * Holds one marketing item parsed from JSON; ctaUrl, icon and id must be present and non-null,
 * while discount and text may be null or absent.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketingResponse(
    @Json(name = "ctaUrl") val ctaUrl: String,
    @Json(name = "ikona") val icon: String,
    @Json(name = "id") val id: Long,
    @Json(name = "zlava") val discount: String?,
    @Json(name = "text") val text: String?
)
