/*
 * Moshi request body that carries only a numeric attachment id under the JSON key "id".
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressAttachmentRequest(
    @Json(name = "id") val id: Long
)
