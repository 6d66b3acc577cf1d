/*
 * Holds one address type read from JSON: code, title and order must be present, while the three
 * attachment fields are nullable and may be left out.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressTypeResponse(
    @Json(name = "kod") val code: String,
    @Json(name = "nazov") val title: String,
    @Json(name = "poradie") val order: Int,
    @Json(name = "nadpisPrilohy") val attachmentTitle: String?,
    @Json(name = "priloha") val isAttachmentMandatory: Boolean?,
    @Json(name = "textPrilohy") val attachmentText: String?,
)
