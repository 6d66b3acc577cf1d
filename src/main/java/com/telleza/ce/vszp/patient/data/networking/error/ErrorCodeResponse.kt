package com.telleza.ce.vszp.patient.data.networking.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Error body whose "code" holds a backend error key (see NetworkErrorCode).
 */
@JsonClass(generateAdapter = true)
data class ErrorCodeResponse(
    @Json(name = "code")
    val code: String?
)
