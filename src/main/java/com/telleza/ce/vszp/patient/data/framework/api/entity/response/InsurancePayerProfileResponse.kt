/*
 * Maps the JSON keys of a payer profile onto Kotlin properties for Moshi; only poistenecId and
 * priznakNedostupneData must be present and non-null, and every other field may be missing or
 * null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsurancePayerProfileResponse(

    @Json(name = "adresy")
    val addresses: List<InsurancePayerProfileAddress>?,

    @Json(name = "platitelId")
    val idOfPayer: Long?,

    @Json(name = "poistenecId")
    val insuredUserId: Long,

    @Json(name = "poistenecIdString")
    val insuredUserIdString: String?,

    @Json(name = "preukazy")
    val cards: List<InsuranceCardDetailInsuranceCard>?,

    @Json(name = "priznakNedostupneData")
    val invalidData: Boolean,

    @Json(name = "zakladneUdaje")
    val generalInfo: UserGeneralInfoResponse?

)
