/*
 * Holds a verification result: a required flag saying whether activation is allowed, plus an
 * optional nickname, first name and last name, each read from the JSON key given in its @Json
 * annotation.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationResponse(
        @Json(name = "povolenaAktivacia") val isActivationAllowed: Boolean,
        @Json(name = "nickname") val nickName: String?,
        @Json(name = "meno") val firstName: String?,
        @Json(name = "priezvisko") val lastName: String?
)
