/*
 * Holds the JSON body of a wrong-data report: two required strings and one optional attachment id
 * under idPrilohy.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.remote.entity.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportWrongDataRequest(
    @Json(name = "kodNZ") val nameAndAddress: String,
    @Json(name = "text") val text: String,
    @Json(name = "idPrilohy") val attachments: Long?,
)
