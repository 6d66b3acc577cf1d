/*
 * One asset as a Moshi JSON object with keys assetType, assetId and assetData.
 */
package com.telleza.onboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Asset(
    @Json(name = "assetType")
    val assetType: AssetType,
    @Json(name = "assetId")
    val assetId: String,
    @Json(name = "assetData")
    val assetData: String,
)
