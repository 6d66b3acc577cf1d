/*
 * Reads the step count between two local date-times as a nullable Double.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain

import java.time.LocalDateTime

interface HealthDataSteps {
    suspend fun readSteps(start: LocalDateTime, end: LocalDateTime): Double?
}
