/*
 * Maps JSON codes "01" to "05" and "EHIC" to named constants. Moshi uses the @Json strings, not
 * the constant names.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json

enum class InsuranceCardCodeType {
    @Json(name = "01")
    Version01,
    @Json(name = "02")
    Version02,
    @Json(name = "03")
    Version03,
    @Json(name = "04")
    Version04,
    @Json(name = "05")
    Version05,
    @Json(name = "EHIC")
    EuropeanInsuranceCard
}
