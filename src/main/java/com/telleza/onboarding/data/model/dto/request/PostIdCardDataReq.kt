/*
 * Request body carrying fields read from an identity card, each serialized under a JSON key equal
 * to its property name.
 */
package com.telleza.onboarding.data.model.dto.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All fourteen fields are non-null Strings, so Moshi's generated adapter rejects missing or null
 * values; dates are plain text with no format enforced here.
 */
@JsonClass(generateAdapter = true)
data class PostIdCardDataReq(
    @Json(name = "id")
    val id: String,
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "surname")
    val surname: String,
    @Json(name = "personalNo")
    val personalNo: String,
    @Json(name = "issuedBy")
    val issuedBy: String,
    @Json(name = "dateIssue")
    val dateIssue: String,
    @Json(name = "dateExpiry")
    val dateExpiry: String,
    @Json(name = "dateBirth")
    val dateBirth: String,
    @Json(name = "sex")
    val sex: String,
    @Json(name = "nationality")
    val nationality: String,
    @Json(name = "surnameAtBirth")
    val surnameAtBirth: String,
    @Json(name = "placeOfBirth")
    val placeOfBirth: String,
    @Json(name = "addressBottomRow")
    val addressBottomRow: String,
    @Json(name = "addressTopRow")
    val addressTopRow: String
)
