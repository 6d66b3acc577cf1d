/*
 * Carries a challenge id and a true/false answer, sent as JSON keys id and odpoved.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecurityChallengeRequest(
        @Json(name = "id")
        val id: Long,
        @Json(name = "odpoved")
        val answer: Boolean
)
