/*
 * Request body for a blood donor benefit in which only pickupType is required; the branch, office
 * and five address fields may be null, and each maps to its wire key through @Json.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BloodDonorBenefitRequest(
    @Json(name = "sposobVyzdvihnutiaKod")    val pickupType : String,

    @Json(name = "kodPobocka")          val branchCode : String?,
    @Json(name = "kodExpozitura")       val officeCode : String?,

    @Json(name = "obec")                val city : String?,
    @Json(name = "ulica")               val street : String?,
    @Json(name = "cislo")               val number : String?,
    @Json(name = "psc")                 val zip : String?,

    @Json(name = "typAdresy")        val addressType : String?
)
