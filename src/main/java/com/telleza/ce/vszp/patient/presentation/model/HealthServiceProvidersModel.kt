/*
 * Carries an optional lat/lon bounding box, further filter data and an appointment flag.
 */
package com.telleza.ce.vszp.patient.presentation.model

data class HealthServiceProvidersModel(
    val topLat: Double?,
    val leftLon: Double?,
    val bottomLat: Double?,
    val rightLon: Double?,
    val otherFilterData: FilterData,
    val appointmentOption: Boolean,
)
