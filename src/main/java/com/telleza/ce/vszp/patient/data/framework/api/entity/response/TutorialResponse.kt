/*
 * Describes one tutorial screen: text content, a background given as a string, and a display
 * duration as an integer.
 */
package com.telleza.ce.vszp.patient.data.framework.api.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TutorialResponse(
    @Json(name = "obsah")
    val content: String,
    @Json(name = "pozadie")
    val background: String,
    @Json(name = "dlzkaZobrazenia")
    val screenDuration: Int
)
