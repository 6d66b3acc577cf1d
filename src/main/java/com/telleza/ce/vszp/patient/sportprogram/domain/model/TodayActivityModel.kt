/*
 * Holds one day's activity totals; each value may be null.
 */
package com.telleza.ce.vszp.patient.sportprogram.domain.model

data class TodayActivityModel(val calories: Double?, val steps: Double?, val distanceInMeters: Double?)
