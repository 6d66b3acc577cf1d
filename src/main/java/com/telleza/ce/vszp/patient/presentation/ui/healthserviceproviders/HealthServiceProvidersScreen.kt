/*
 * Renders the health service provider list by delegating to the shared provider screen.
 * Navigation, keyboard, permission and search callbacks pass through unchanged, and map points
 * come from the view model's current state. The filter bottom sheet shows that same state, and
 * every filter edit made in the sheet goes back to the view model as a FilterChanged event.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.usecase.LoadHealthServiceProvidersFilterDataUseCase
import com.telleza.ce.vszp.patient.presentation.model.HealthServiceFilterState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.compose.HealthServiceProvidersBottomSheetContent
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.compose.HealthServiceProvidersScreen

/**
 * Map points and the sheet's state are read from viewModel.viewState.value at each composition
 * rather than taken as parameters. Each list row is drawn by branchPharmacyItemContent.
 */
@Composable
fun HealthServiceProviderListScreen(
    viewModel: HealthServiceProvidersViewModel<HealthServiceProvidersContract.State.HealthServiceProvidersState, HealthServiceFilterState.HealthServiceProvidersFilterState, LoadHealthServiceProvidersFilterDataUseCase.Output>,
    onNavigation: (Screen) -> Unit,
    onNavigationPhase2: (Phase2Screen) -> Unit,
    controller: SoftwareKeyboardController?,
    healthServiceProvidersScreenType: HealthServiceProvidersFragment.HealthServiceProvidersScreenType<*, HealthServiceFilterState.HealthServiceProvidersFilterState>,
    showHamburgerMenu: Boolean,
    isNotClusterScreen: Boolean,
    showMyLocation: Boolean?,
    onPermissionRequest: () -> Unit,
    onSearchTextChanged: (String) -> Unit
) {
    // The controller parameter is passed on as keyboardController. The filter sheet lambda
    // receives the sheet state, the active filter and the screen body from the inner screen.
    HealthServiceProvidersScreen(
        viewModel = viewModel,
        onNavigation = onNavigation,
        onNavigationPhase2 = onNavigationPhase2,
        showHamburgerMenu = showHamburgerMenu,
        keyboardController = controller,
        healthServiceProvidersScreenType = healthServiceProvidersScreenType,
        onPermissionRequest = onPermissionRequest,
        onSearchTextChanged = onSearchTextChanged,
        mapPoints = viewModel.viewState.value.mapPoints,
        showMyLocation = showMyLocation,
        isNotClusterScreen = isNotClusterScreen,
        filterBottomSheetContent = { sheetState, filter, content ->
            HealthServiceProvidersBottomSheetContent(
                sheetState = sheetState,
                state = viewModel.viewState.value,
                filter,
                { newFilter -> viewModel.setEvent(HealthServiceProvidersContract.Event.FilterChanged(newFilter)) },
                showHamburgerMenu = showHamburgerMenu
            ) {
                // The inner screen's body is placed as the sheet's trailing content, so the bottom
                // sheet wraps the screen.
                content()
            }
        },
        listItem = branchPharmacyItemContent,
    )
}
