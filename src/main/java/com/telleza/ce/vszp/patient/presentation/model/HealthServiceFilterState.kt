/*
 * Holds the search and filter state for two kinds of search, health service providers and branches
 * or pharmacies, as immutable parcelable data classes. The sealed base takes its own subclass as
 * T, so shared code can call copyFilterState and copyWithGeoHash and get the concrete type back
 * without casting. canFilter decides whether a filter can be applied. getFilterCount counts only
 * the chosen area and expertise groups, leaving search text and location out.
 */
package com.telleza.ce.vszp.patient.presentation.model

import android.os.Parcelable
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.AreaEnumeratorModel
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.ExpertiseGroupModel
import kotlinx.parcelize.Parcelize

sealed class HealthServiceFilterState<T>(
    open val searchText: String,
    open val locationState: LocationState?
) {
    abstract fun canFilter(): Boolean

    abstract fun getFilterCount(): Int

    abstract fun copyFilterState(searchText: String, locationState: LocationState?) : T

    abstract fun copyWithGeoHash(geoHash: String?): T

    @Parcelize
    data class HealthServiceProvidersFilterState(
        override val searchText: String = "",
        override val locationState: LocationState? = null,
        val selectedArea: AreaEnumeratorModel? = null,
        val expertiseGroups: List<ExpertiseGroupModel> = emptyList(),
        val geoHash: String? = null,
    ) : HealthServiceFilterState<HealthServiceProvidersFilterState>(
        searchText = searchText, locationState = locationState
    ), Parcelable {
        /**
         * True whenever the location state is not Forbidden, and a null locationState also counts
         * as not Forbidden; for example, Forbidden location, no area, no groups and empty text
         * gives false.
         */
        override fun canFilter(): Boolean {
            return locationState !is LocationState.Forbidden ||
                    selectedArea != null ||
                    expertiseGroups.isNotEmpty() ||
                    searchText.isNotEmpty()
        }

        override fun getFilterCount(): Int {
            // The if expression adds 0 or 1 to the group count, so two expertise groups plus an
            // area give 3.
            return expertiseGroups.size + if (selectedArea == null) 0 else 1
        }

        /**
         * Only search text and location change; the copy keeps selectedArea, expertiseGroups and
         * geoHash.
         */
        override fun copyFilterState(
            searchText: String,
            locationState: LocationState?
        ): HealthServiceProvidersFilterState = copy(
            searchText = searchText,
            locationState = locationState
        )

        override fun copyWithGeoHash(geoHash: String?): HealthServiceProvidersFilterState {
            return copy(geoHash = geoHash)
        }
    }

    @Parcelize
    data class BranchPharmacyFilterState(
        override val searchText: String = "",
        override val locationState: LocationState? = null,
        val selectedArea: AreaEnumeratorModel? = null,
        val geoHash: String? = null,
    ) : HealthServiceFilterState<BranchPharmacyFilterState>(
        searchText = searchText,
        locationState = locationState
    ), Parcelable {
        /**
         * Same rule as for providers, minus expertise groups, which this state does not have.
         */
        override fun canFilter(): Boolean {
            return locationState !is LocationState.Forbidden ||
                    selectedArea != null ||
                    searchText.isNotEmpty()
        }

        /**
         * Only the area counts, so the value is 0 or 1.
         */
        override fun getFilterCount(): Int = if (selectedArea == null) 0 else 1

        override fun copyFilterState(
            searchText: String,
            locationState: LocationState?
        ): BranchPharmacyFilterState = copy(
            searchText = searchText,
            locationState = locationState
        )

        override fun copyWithGeoHash(geoHash: String?): BranchPharmacyFilterState {
            return copy(geoHash = geoHash)
        }
    }
}
