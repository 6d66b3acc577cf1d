/*
 * Models a security challenge decoded from JSON, mapping the keys cas and platnyDo onto time and
 * validTo; every field is required and non-null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecurityChallengeResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "cas") val time: Long,
    @Json(name = "nickname") val nickName: String,
    @Json(name = "platnyDo") val validTo: Long
)
