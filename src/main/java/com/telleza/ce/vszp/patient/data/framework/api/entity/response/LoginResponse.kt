/*
 * Login reply holding only a first name, which must be present and non-null.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LoginResponse(
        val firstName: String
)
