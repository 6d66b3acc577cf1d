/*
 * Holds bank account details. @Json maps the JSON key names to these property names, and all five
 * properties are non-null with no defaults, so every key must be present.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankConnectionResponse(
    @Json(name = "iban")
    val iban: String,
    @Json(name = "nazovBanky")
    val bank: String,
    @Json(name = "pouzitieUctuDoplatkyNaLieky")
    val useItToMedicamentRefund: Boolean,
    @Json(name = "pouzitieUctuRocneZuctovanie")
    val useItToAnnualRefund: Boolean,
    @Json(name = "pouzitieUctuPenazenka")
    val useItToHealthWalletRefund: Boolean,
)
