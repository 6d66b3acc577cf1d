/*
 * Holds one item of a JSON response, binding each Kotlin property to its JSON key through Moshi
 * annotations.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time, and no property has a default, so a missing or
 * null value for any non-nullable property, such as id, amount or timeTo, makes parsing fail,
 * while the nullable ones accept either.
 */
@JsonClass(generateAdapter = true)
data class SaldoItemResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "datumSplatnosti") val dueDate: Long?,
    @Json(name = "datumUhrady") val paymentDate: Long?,
    @Json(name = "nazovTypDokladu") val documentTypeTitle: String,
    @Json(name = "obdobieDo") val timeTo: String,
    @Json(name = "obdobieOd") val timeFrom: String,
    @Json(name = "popisTypDokladu") val documentTypeDescription: String,
    @Json(name = "priznakOpakovanaPlatba") val isRepeatedPayment: Boolean?,
    @Json(name = "priznakPlatba") val isPaymentAvailable: Boolean,
    @Json(name = "sposobVymahania") val enforcementMethod: String?,
    @Json(name = "stavPlatby") val paymentState: String?,
    @Json(name = "suma") val amount: Double,
    @Json(name = "typDokladu") val documentType: String,
    @Json(name = "vysledokRZPravoplatny") val isResultOfAnnualAssessmentValid: Boolean?
)
