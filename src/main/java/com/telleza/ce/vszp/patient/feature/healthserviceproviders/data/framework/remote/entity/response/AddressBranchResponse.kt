/*
 * Holds one branch address read from JSON: city, street, number and postcode as non-null strings,
 * GPS longitude and latitude as Doubles, and a reservation URL that defaults to null.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressBranchResponse(

    @Json(name = "obec")
    val city: String,

    @Json(name = "ulica")
    val street: String,

    @Json(name = "cislo")
    val streetNumber: String,

    @Json(name = "psc")
    val postcode: String,

    @Json(name = "gpsDlzka")
    val longitude: Double,

    @Json(name = "gpsSirka")
    val latitude: Double,

    @Json(name = "urlRezervacia")
    val urlToReservation: String? = null
)
