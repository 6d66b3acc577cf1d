/*
 * Marketing banner read from JSON; "identifikatorSmerovania" maps to inAppNavigation and "nadpis"
 * to title. Only inAppNavigation, ctaText and text may be null. It is not a data class, so
 * equality is by identity.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class MarketingBannerResponse(
    @Json(name = "ctaUrl")
    val ctaUrl: String,
    @Json(name = "identifikatorSmerovania")
    val inAppNavigation: String?,
    @Json(name = "ctaText")
    val ctaText: String?,
    @Json(name = "file")
    val file: String,
    @Json(name = "id")
    val id: Long,
    @Json(name = "nadpis")
    val title: String,
    @Json(name = "text")
    val text: String?
)
