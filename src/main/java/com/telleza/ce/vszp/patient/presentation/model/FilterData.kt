/*
 * Holds filter options for health service providers, by default pharmacies, ambulances and
 * emergency rooms, with isContracted off.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderType

data class FilterData(
    val providersType: List<HealthServiceProviderType> = listOf(
        HealthServiceProviderType.Pharmacy,
        HealthServiceProviderType.Ambulance,
        HealthServiceProviderType.EmergencyRoom
    ),
    val isContracted: Boolean = false
)
