/*
 * Moshi request body that wraps an UpdateAddressRequest under "adresa" and adds a required,
 * non-null user id under "poistenecId".
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressRequest(
    @Json(name = "adresa") val updateAddress: UpdateAddressRequest,
    @Json(name = "poistenecId") val userVszpId: Long,
)
