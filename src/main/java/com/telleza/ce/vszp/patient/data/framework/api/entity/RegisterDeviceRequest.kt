/*
 * Request body pairing a Device with an Authorization, where both are required.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterDeviceRequest(
    val device: Device,
    val authorization: Authorization,
)
