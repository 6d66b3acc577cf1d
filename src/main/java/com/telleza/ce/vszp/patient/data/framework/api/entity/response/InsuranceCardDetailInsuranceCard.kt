/*
 * Holds one insurance card entry from a JSON response; each @Json annotation ties a property to
 * its wire key.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The non-null properties must be present in the JSON when it is read; only number,
 * europeanInsuranceCardNumber, both dates and insuranceCardCodeType may be missing or null.
 */
@JsonClass(generateAdapter = true)
data class InsuranceCardDetailInsuranceCard(
    @Json(name = "cislo") val number: String?,
    @Json(name = "cisloepzp") val europeanInsuranceCardNumber: String?,
    @Json(name = "datumdo") val dateUntil: Long?,
    @Json(name = "datumod") val dateFrom: Long?,
    @Json(name = "id") val id: Long,
    @Json(name = "idSubjekt") val idSubject: Long,
    @Json(name = "idVztahKVsZP") val policyHolderId: Long,
    @Json(name = "idVztahKVsZPString") val policyHolderIdString: String,
    @Json(name = "kodStavDokladu") val insuranceCardCodeState: InsuranceCardCodeState,
    @Json(name = "kodTypDokladu") val insuranceCardCodeType: InsuranceCardCodeType?,
    @Json(name = "stavDokladu") val insuranceCardState: String,
    @Json(name = "typDokladu") val insuranceCardType: String
)
