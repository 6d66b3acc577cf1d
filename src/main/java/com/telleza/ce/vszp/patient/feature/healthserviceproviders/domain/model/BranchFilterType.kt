/*
 * Enumerates the two branch filter options, ALL and CONTACT_PLACES.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model

enum class BranchFilterType {
    ALL, CONTACT_PLACES
}
