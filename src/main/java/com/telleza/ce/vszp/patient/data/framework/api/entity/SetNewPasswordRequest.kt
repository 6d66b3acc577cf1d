/*
 * Holds the new and old passwords, serialized under the JSON keys noveHeslo and stareHeslo.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetNewPasswordRequest(
        @Json(name = "noveHeslo")
        val newPassword: String,
        @Json(name = "stareHeslo")
        val oldPassword: String
)
