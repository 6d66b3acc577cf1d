/*
 * Reads calories burnt between two local date-times, and null is a possible result.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain

import java.time.LocalDateTime

interface HealthDataCalories {
    suspend fun readBurnt(start: LocalDateTime, end: LocalDateTime): Double?
}
