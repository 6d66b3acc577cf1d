/*
 * Holds the fields of a user registration as a JSON body. Moshi writes each Kotlin property under
 * the wire key named in its @Json annotation, not under the property name.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at compile time. Only the login and the marketing flag may be null.
 */
@JsonClass(generateAdapter = true)
data class RegisterUserRequest(
    @Json(name = "meno") val firstName: String,
    @Json(name = "priezvisko") val lastName: String,
    @Json(name = "rodneCislo") val identificationNumber: String,
    @Json(name = "mobil") val phoneNumber: String,
    @Json(name = "email") val email: String,
    @Json(name = "login") val loginEmail: String?,
    @Json(name = "password") val password: String,
    @Json(name = "priznakMarketingSuhlas") val marketingAgree: Boolean?
)
