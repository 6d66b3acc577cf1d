/*
 * Maps a domain health service provider type to a filter state that holds a string resource id for
 * its title.
 */
package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderType
import com.telleza.ce.vszp.patient.presentation.R

enum class HealthServiceTypeState(val title: Int) {
    Pharmacy(R.string.nearby_filter_health_service_type_pharmacy),
    Ambulance(R.string.nearby_filter_health_service_type_ambulance),
    EmergencyRoom(R.string.nearby_filter_health_service_type_emergency_room);

    companion object {
        /**
         * Returns null for a null input and for any provider type other than the three handled
         * here, so callers must cope with having no filter state.
         */
        fun get(healthServiceProviderType: HealthServiceProviderType?): HealthServiceTypeState? = when (healthServiceProviderType) {
            HealthServiceProviderType.Pharmacy -> Pharmacy
            HealthServiceProviderType.Ambulance -> Ambulance
            HealthServiceProviderType.EmergencyRoom -> EmergencyRoom
            else -> null
        }
    }
}
