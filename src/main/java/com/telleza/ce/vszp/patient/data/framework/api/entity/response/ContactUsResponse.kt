/*
 * Maps a contact-us JSON object that holds token information and a phone number, both required and
 * non-null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactUsResponse(
    @Json(name = "tokenInfo") val tokenInfo: TokenInfo,
    @Json(name = "phoneNumber") val phoneNumber: String
)
