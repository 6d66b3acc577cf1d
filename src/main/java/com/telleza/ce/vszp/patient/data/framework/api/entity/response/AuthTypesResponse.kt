/*
 * Wraps the list of auth-type items; a missing key yields an empty list.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthTypesResponse(
    val authTypes: List<AuthTypeItemResponse> = listOf()
)
