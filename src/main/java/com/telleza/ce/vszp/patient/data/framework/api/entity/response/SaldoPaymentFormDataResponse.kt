/*
 * Holds one name/value pair of payment form data; in JSON, both are required non-null strings.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SaldoPaymentFormDataResponse(
    @Json(name = "name")
    val name: String,
    @Json(name = "value")
    val value: String,
)
