package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of the provider list; the repository maps its items page by page.
 */
@JsonClass(generateAdapter = true)
data class HealthServiceProvidersResponse(
    @Json(name = "content")
    val items: List<HealthServiceProviderItemResponse>
)
