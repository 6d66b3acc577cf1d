/*
 * Wraps a single required integer count read from the JSON key pocet.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnseenMailboxCountResponse(
    @Json(name = "pocet")
    val count: Int
)
