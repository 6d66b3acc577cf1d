/*
 * Composable tab body that decides what to render from the tab type passed at call time, using
 * data captured when the instance was built. The LIST tab passes the paging data, filter, search
 * state and callbacks on to ListSection. The MAP tab draws a Google or Huawei map with the same
 * event callback, map points and filter data, chosen by the services on the device. Any other tab
 * type renders nothing.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.compose

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.paging.PagingData

import com.telleza.ce.vszp.patient.data.utils.hasGoogleServices
import com.telleza.ce.vszp.patient.data.utils.hasHuaweiServices
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.PzsMapObjectModel
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.ExpertiseGroupModel
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.model.FilterData
import com.telleza.ce.vszp.patient.presentation.model.HealthServiceFilterState
import com.telleza.ce.vszp.patient.presentation.model.HealthServiceTabType
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.TextFieldState
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersContract
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.map.GoogleMapContent
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.map.HuaweiMapContent

import kotlinx.coroutines.flow.Flow

/**
 * Holds every input that either tab needs, so one instance can be invoked with whichever tab is
 * selected. itemsPagingData may be null and goes to ListSection unchanged. showMyLocation may also
 * be null.
 */
internal class HealthServiceTabContent(
    private val itemsPagingData: Flow<PagingData<BranchPharmacyState>>?,
    private val filter: HealthServiceFilterState<*>,
    private val searchState: TextFieldState,
    private val screenType: HealthServiceProvidersFragment.HealthServiceProvidersScreenType<*, *>,
    private val onSearchClicked: () -> Unit,
    private val onSearchTrailingIconClicked: () -> Unit,
    private val onEvent: (HealthServiceProvidersContract.Event) -> Unit,
    private val listItem: @Composable (BranchPharmacyState, (BranchPharmacyState) -> Unit) -> Unit,
    private val onPermissionRequest: () -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val suggestedExpertises: List<ExpertiseGroupModel>,
    private val searchTrailingIcon: @Composable () -> Unit,
    private val context: Context,
    private val mapPoints: List<PzsMapObjectModel>,
    private val otherFilterData: FilterData,
    private val showMyLocation: Boolean?
) : @Composable (HealthServiceTabType) -> Unit {
    @Composable
    override fun invoke(currentTabType: HealthServiceTabType) {
        // The tab type is the only input given at call time, so changing it switches the rendered
        // content without rebuilding this object.
        when (currentTabType) {
            HealthServiceTabType.LIST -> {
                // The first six arguments are positional, so their order must match ListSection's
                // parameter order. The rest are named.
                ListSection(
                    itemsPagingData,
                    filter,
                    searchState,
                    screenType,
                    onSearchClicked,
                    onSearchTrailingIconClicked,
                    onEvent = onEvent,
                    listItem = listItem,
                    onPermissionRequest = onPermissionRequest,
                    isLoading = isLoading,
                    suggestedExpertises = suggestedExpertises,
                    searchTrailingIcon = searchTrailingIcon
                )
            }

            HealthServiceTabType.MAP -> {
                // Google services are checked first, so a device that reports both gets
                // GoogleMapContent. A device with neither gets an empty map tab.
                when {
                    context.hasGoogleServices() -> {
                        // A null showMyLocation is passed as false. appointmentOption comes from
                        // the screen type's appointment property.
                        GoogleMapContent(
                            onEvent,
                            mapPoints = mapPoints,
                            otherFilterData = otherFilterData,
                            showMyLocation = showMyLocation ?: false,
                            appointmentOption = screenType.appointment
                        )
                    }

                    context.hasHuaweiServices() -> {
                        // This branch passes the same arguments as the Google branch, so any
                        // change to one map call should also be made in the other.
                        HuaweiMapContent(
                            onEvent,
                            mapPoints = mapPoints,
                            otherFilterData = otherFilterData,
                            showMyLocation = showMyLocation ?: false,
                            appointmentOption = screenType.appointment
                        )
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }
}
