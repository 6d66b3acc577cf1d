/*
 * Holds account profile data decoded from JSON: nickname, email and two flags are required, while
 * the mobile number and the marketing consent may be null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyAccountResponse(
    @Json(name = "nickname")
    val nickname: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "mobil")
    val mobile: String?,
    @Json(name = "priznakExistujeMarketingSuhlas")
    val marketingConsentExist: Boolean,
    @Json(name = "priznakMarketingSuhlas")
    val marketingConsent: Boolean?,
    @Json(name = "dieta15Plus")
    val isChild: Boolean
)
