/*
 * Moshi request body of four required fields, a Long id and three strings, each under the JSON key
 * in its @Json annotation.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaldoPaymentDocumentItemRequest(
    @Json(name = "id") val id: Long,
    @Json(name = "typDokladu") val documentType: String,
    @Json(name = "obdobieOd") val timeFrom: String,
    @Json(name = "obdobieDo") val timeTo: String
)
