/*
 * Maps each provider kind to its string code; get returns the constant whose code matches, or null
 * when none does.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model

enum class HealthServiceProviderType(val value: String) {
    Pharmacy("PHARMACY"),
    Ambulance("AMBULANCE"),
    EmergencyRoom("EMERGENCY_ROOM");

    companion object {
        fun get(value: String): HealthServiceProviderType? {
            return values().find { it.value == value }
        }
    }
}
