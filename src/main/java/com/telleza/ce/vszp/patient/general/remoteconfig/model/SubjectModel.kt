/*
 * Subject entry read from JSON with a name, storyId and minimum Android version, where the JSON
 * key minVersionAndroid maps to the minVersion property.
 */
package com.telleza.ce.vszp.patient.general.remoteconfig.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubjectModel(@Json(name = "name") val name: String,
                        @Json(name = "storyId") val storyId: String,
                        @Json(name = "minVersionAndroid") val minVersion: String)
