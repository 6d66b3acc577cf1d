package com.telleza.ce.vszp.patient.data.networking.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Error body whose "error" holds a backend error key (see NetworkErrorCode).
 */
@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "error")
    val error: String?
)
