/*
 * Holds identity card fields parsed from JSON; Moshi maps each property from the key named in its
 * Json annotation.
 */
package com.telleza.onboarding.data.model.dto.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is a non-null String with no default, so a missing or null key fails parsing, and
 * resultCode is text here although ErrorResp reads it as an Int.
 */
@JsonClass(generateAdapter = true)
data class GetIdCardDataResp(
    @Json(name = "resultCode")
    val resultCode: String,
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
    val addressTopRow: String,
)
