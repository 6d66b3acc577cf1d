/*
 * Reads the distance covered between two local date-times, returning a nullable Double.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain

import java.time.LocalDateTime

interface HealthDataDistance {
    suspend fun readDistance(start: LocalDateTime, end: LocalDateTime): Double?
}
