/*
 * A single required first name, read from and written to JSON under the key firstName.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserResponse(
        val firstName: String
)
