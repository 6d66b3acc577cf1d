/*
 * Maps the presentation filter states to domain filter models. Each mapping copies the search
 * text, area and geohash, and reduces the location state to its location, or null when there is no
 * state. JvmName fixes the Java-visible class name for these top-level functions.
 */
@file:JvmName("HealthServiceFilterStateKt")

package com.telleza.ce.vszp.patient.presentation.model

import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.BranchFilterType
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderFilter

fun HealthServiceFilterState.BranchPharmacyFilterState.toModel(): HealthServiceProviderFilter.PharmaciesFilterModel {
    return HealthServiceProviderFilter.PharmaciesFilterModel(
        location = this.locationState?.location,
        searchText = this.searchText,
        selectedArea = this.selectedArea,
        geoHash = this.geoHash,
    )
}

/**
 * Same fields as the pharmacy mapping, plus the branchFilterType the caller passes in.
 */
fun HealthServiceFilterState.BranchPharmacyFilterState.toModel(
    branchFilterType: BranchFilterType
): HealthServiceProviderFilter.BranchFilterModel {
    return HealthServiceProviderFilter.BranchFilterModel(
        location = this.locationState?.location,
        branchFilterType = branchFilterType,
        searchText = this.searchText,
        selectedArea = this.selectedArea,
        geoHash = this.geoHash,
    )
}

/**
 * The expertise groups go across as selectedExpertiseGroups.
 */
fun HealthServiceFilterState.HealthServiceProvidersFilterState.toModel(): HealthServiceProviderFilter.HealthServiceProvidersFilterModel {
    return HealthServiceProviderFilter.HealthServiceProvidersFilterModel(
        location = this.locationState?.location,
        searchText = this.searchText,
        selectedExpertiseGroups = this.expertiseGroups,
        selectedArea = this.selectedArea,
        geoHash = this.geoHash,
    )
}
