/*
 * Holds today's calories, steps and distance from the "kalorie", "kroky" and "vzdialenost" keys,
 * each a nullable Double so any of them can be null on its own.
 */
package com.telleza.ce.vszp.patient.sportprogram.data.framework.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TodayActivityResponse(
    @Json(name = "kalorie")
    val calories: Double?,
    @Json(name = "kroky")
    val steps: Double?,
    @Json(name = "vzdialenost")
    val distance: Double?,
)
