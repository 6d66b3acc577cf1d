/*
 * Declares a distance in meters, which may be null.
 */
package com.telleza.ce.vszp.patient.generic.synchronization.domain.model

interface Distance {

    val distanceInMeters: Double?
}
