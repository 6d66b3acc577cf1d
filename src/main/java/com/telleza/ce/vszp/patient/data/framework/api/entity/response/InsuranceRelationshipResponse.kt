/*
 * Maps the JSON keys of one insurance relationship onto Kotlin properties for Moshi. Only
 * insuranceRelationshipType, payerName and dateTo accept null, so every other key must be present
 * with a value. dateFrom and dateTo stay plain Long values and are not converted here.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsuranceRelationshipResponse(

    @Json(name = "idSubjekt")
    val subjectId: Long,

    @Json(name = "idVztahKVsZP")
    val vszpId: Long,

    @Json(name = "bezPoistky")
    val withoutInsurance: Boolean,

    @Json(name = "nepokryteObdobie")
    val notCoveredPeriod: Boolean,

    @Json(name = "typPoistnehoVztahu")
    val insuranceRelationshipType: String?,

    @Json(name = "kodTypPoistnehoVztahu")
    val insuranceRelationshipTypeCode: String,

    @Json(name = "nazovPlatitela")
    val payerName: String?,

    @Json(name = "datumOd")
    val dateFrom: Long,

    @Json(name = "datumDo")
    val dateTo: Long?,

    @Json(name = "aktualny")
    val current: Boolean,

    @Json(name = "moznostUkoncit")
    val canBeDeleted: Boolean

)
