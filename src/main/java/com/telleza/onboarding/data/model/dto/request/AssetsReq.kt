/*
 * Request body that wraps a list of Asset values under the JSON key "assets".
 */
package com.telleza.onboarding.data.model.dto.request

import com.telleza.onboarding.data.model.Asset
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssetsReq(
    @Json(name = "assets")
    val assets: List<Asset>,
)
