/*
 * Request body for an address update: required address data and type string, plus an attachment
 * that may be null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAddressRequest(

    @Json(name = "adresnyUdaj")
    val addressData: AddressDataRequest,

    @Json(name = "priloha")
    val attachment: AddressAttachmentRequest?,

    @Json(name = "typ")
    val type: String
)
