/*
 * Wraps a single consent id as a JSON body, which Moshi serializes under the key suhlasId.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveRepeatedPaymentsRequest(
    @Json(name = "suhlasId") val consentId: Long
)
