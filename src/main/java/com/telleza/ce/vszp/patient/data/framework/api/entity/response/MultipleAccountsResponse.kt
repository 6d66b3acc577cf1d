/*
 * Holds one account record decoded from JSON, mapping Slovak keys to properties, where only the
 * activation flag may be null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultipleAccountsResponse(
    @Json(name = "povolenaAktivacia")
    val isActivationAllowed: Boolean?,
    @Json(name = "nickname")
    val nickname: String,
    @Json(name = "meno")
    val name: String,
    @Json(name = "priezvisko")
    val lastname: String
)
