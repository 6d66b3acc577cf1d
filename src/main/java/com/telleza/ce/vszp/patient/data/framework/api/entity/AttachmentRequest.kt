/*
 * Request body holding a single attachment id, serialised under key "id".
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttachmentRequest(
    @Json(name = "id") val id: Long
)
