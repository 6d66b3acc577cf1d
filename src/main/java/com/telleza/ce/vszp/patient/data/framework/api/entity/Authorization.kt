/*
 * Holds a client id, a cookie and an optional odpoved string as JSON fields.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Authorization(
    val clientId: String,
    val odpoved: String?,
    val sezamCookie: String
)
