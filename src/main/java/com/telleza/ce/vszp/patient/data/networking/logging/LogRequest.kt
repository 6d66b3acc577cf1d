/*
 * Moshi-serialised body with eight optional string fields whose JSON names equal the property
 * names. Every field defaults to null, so an instance can carry any subset and decoding tolerates
 * missing keys.
 */
package com.telleza.ce.vszp.patient.data.networking.logging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogRequest(
    @Json(name = "id")
    val id: String? = null,

    @Json(name = "clientId")
    val clientId: String? = null,

    @Json(name = "date")
    val date: String? = null,

    @Json(name = "exception")
    val exception: String? = null,

    @Json(name = "errorKey")
    val errorKey: String? = null,

    @Json(name = "apiStatusCode")
    val apiStatusCode: String? = null,

    @Json(name = "failureType")
    val failureType: String? = null,

    @Json(name = "failureSubject")
    val failureSubject: String? = null
)
