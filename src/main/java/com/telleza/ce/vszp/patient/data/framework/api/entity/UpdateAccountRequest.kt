/*
 * Request body carrying a mobile number and an email address, both required, for an account
 * update.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAccountRequest(

    @Json(name = "mobil")
    val mobile: String,

    @Json(name = "email")
    val email: String
)
