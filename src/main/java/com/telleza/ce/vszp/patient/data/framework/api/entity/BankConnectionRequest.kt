/*
 * Bank connection payload of five non-null strings: an IBAN, three refund fields and a type, each
 * read and written under its @Json key.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankConnectionRequest(
    @Json(name = "iban") val iban: String,
    @Json(name = "pouzitieDoplatkyNaLieky") val medicamentRefund: String,
    @Json(name = "pouzitieRZ") val annualRefund: String,
    @Json(name = "pouzitiePenazenka") val healthWalletRefund: String,
    @Json(name = "typ") val type: String
)
