/*
 * Describes one map item; only type and location are non-nullable, so their JSON keys must be
 * present, while every other field may be absent or null. @Json ties each JSON key, such as
 * "nazov", to its Kotlin property.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PzsMapObject(
    @Json(name = "type")
    val type: String,
    @Json(name = "count")
    val count: Long?,
    @Json(name = "geohash")
    val geohash: String?,
    @Json(name = "location")
    val location: GeoPointResponse,
    @Json(name = "nazov")
    val name: String?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "skupinaOdbornost")
    val fieldGroup: String?,
    @Json(name = "zazmluvnenost")
    val isContractCreated: Boolean?,
    @Json(name = "ereceptVszp")
    val erecipe: Boolean?,
    @Json(name = "typZariadenia")
    val healthServiceType: String?,
    @Json(name = "autentifikaciaVLekarni")
    val canAuthenticateInPharmacy: Boolean?
)
