/*
 * Holds a person's certificate list response, with @Json names mapping JSON keys onto these
 * properties and nullable types marking the fields that may be null or absent.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up the matching JsonAdapter class for this type.
 */
@JsonClass(generateAdapter = true)
data class CovidCertificateListResponse(

        @Json(name = "certifikaty")
        val certificates: List<CovidCertificateResponse>?,

        @Json(name = "datumNarodenia")
        val birthDate: Long,

        @Json(name = "meno")
        val name: String,

        @Json(name = "priezvisko")
        val surname: String,

        @Json(name = "rodneCislo")
        val personalBirthId: String,

        @Json(name = "titulPredMenom")
        val titleBeforeName: String?,

        @Json(name = "titulZaMenom")
        val titleAfterName: String?
)
