/*
 * Request body holding one insurer number, written to JSON under idPoistenec.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubjectRequest(
    @Json(name = "idPoistenec")
    val insurerId: Long
)
