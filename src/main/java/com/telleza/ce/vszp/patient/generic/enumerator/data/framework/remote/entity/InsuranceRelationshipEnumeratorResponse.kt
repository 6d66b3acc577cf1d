/*
 * Holds the two required fields read from a JSON object, where typ maps to type and nazov to name.
 */
package com.telleza.ce.vszp.patient.generic.enumerator.data.framework.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsuranceRelationshipEnumeratorResponse(

        @Json(name = "typ")
        val type: String,

        @Json(name = "nazov")
        val name: String
)
