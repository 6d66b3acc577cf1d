/*
 * Request body with one required email string, sent under the JSON name "email".
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginUserRequest(
    @Json(name = "email")
    val email: String
)
