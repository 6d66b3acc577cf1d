/*
 * Describes the search criteria for three kinds of provider lists (branches, providers with
 * expertise groups, and pharmacies) as one sealed hierarchy, so a when over it can be exhaustive.
 * Each subtype overrides location and passes it to the base, so callers can read location without
 * knowing the subtype.
 */
package com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model

import android.location.Location

import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.AreaEnumeratorModel
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.ExpertiseGroupModel

sealed class HealthServiceProviderFilter(open val location: Location? = null)
{
  data class BranchFilterModel(
    override val location: Location?,
    val branchFilterType: BranchFilterType,
    val searchText: String,
    val selectedArea: AreaEnumeratorModel?,
    val geoHash: String?,
  ): HealthServiceProviderFilter(location)

  data class HealthServiceProvidersFilterModel(
    override val location: Location?,
    val searchText: String,
    val selectedExpertiseGroups: List<ExpertiseGroupModel>,
    val selectedArea: AreaEnumeratorModel?,
    val geoHash: String?,
  ): HealthServiceProviderFilter(location)

  data class PharmaciesFilterModel(
    override val location: Location?,
    val searchText: String,
    val selectedArea: AreaEnumeratorModel?,
    val geoHash: String?,
  ): HealthServiceProviderFilter(location)
}
