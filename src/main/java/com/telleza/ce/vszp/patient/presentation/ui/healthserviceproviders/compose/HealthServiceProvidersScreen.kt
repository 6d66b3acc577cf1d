/*
 * Builds the health service providers screen by wiring a view model's filter, one-off effects and
 * view state into a filter bottom sheet that wraps HealthServiceContentScreen. The filter flow is
 * collected as Compose state, effects are routed to a local error state, the navigation callbacks
 * or a snackbar, and typed search text is forwarded through onSearchTextChanged. Search button and
 * trailing icon clicks both send a SearchClicked event to the view model and then clear focus. The
 * trailing icon itself switches between clear and search, depending on the view state and whether
 * any search text is present.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.compose

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.telleza.ce.core.ErrorHolder
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.PzsMapObjectModel
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.model.FilterData
import com.telleza.ce.vszp.patient.presentation.model.HealthServiceFilterState
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.showErrorSnackbar
import com.telleza.ce.vszp.patient.presentation.ui.compose.state.PlainTextState
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersContract
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersContract.Effect
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersContract.State.HealthServiceProvidersState
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * FILTER is self-bounded, so the view model, the screen type and the sheet content all agree on
 * one concrete filter type.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <FILTER
    : HealthServiceFilterState<FILTER>> HealthServiceProvidersScreen(
    viewModel: HealthServiceProvidersViewModel<*, FILTER, *>,
    onNavigation: (Screen) -> Unit,
    onNavigationPhase2: (Phase2Screen) -> Unit,
    showHamburgerMenu: Boolean,
    keyboardController: SoftwareKeyboardController?,
    healthServiceProvidersScreenType: HealthServiceProvidersFragment.HealthServiceProvidersScreenType<*, FILTER>,
    onPermissionRequest: () -> Unit,
    listItem: @Composable (item: BranchPharmacyState, onItemClick: (item: BranchPharmacyState) -> Unit) -> Unit,
    showMap: Boolean = true,
    mapPoints: List<PzsMapObjectModel>,
    showMyLocation: Boolean?,
    otherFilterData: FilterData = FilterData(),
    isNotClusterScreen: Boolean,
    onSearchTextChanged: (String) -> Unit,
    filterBottomSheetContent: @Composable (
        sheetState: ModalBottomSheetState,
        filterState: FILTER,
        content: @Composable () -> Unit,
    ) -> Unit,
) {
    // Until the filter flow emits, the screen renders with the screen type's default filter built
    // by getDefaultFilter(true).
    val filterState = viewModel.filter.collectAsState(healthServiceProvidersScreenType.getDefaultFilter(true))
    // Set by Effect.Error and reset by Effect.ClearError, then handed to the content as its error.
    val errorState = remember { mutableStateOf<ErrorHolder?>(null) }
    val coroutineScope = rememberCoroutineScope()

    // With skipHalfExpanded, the sheet moves only between Hidden and Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    var showFilter = remember {
        mutableStateOf(true)
    }

    val snackbarHostState = remember { SnackbarHostState() }
    // Kept across configuration changes and seeded from the filter's searchText on first
    // composition. It is then updated from searchState while the text is dirty, and it decides
    // which trailing icon is shown.
    var searchText by rememberSaveable { mutableStateOf(filterState.value.searchText) }
    // Remembered without keys, so it is built once from the initial searchText and is not rebuilt
    // when searchText changes.
    val searchState = remember {
        PlainTextState(
            focusRequester = focusRequester,
            bringIntoViewRequester = bringIntoViewRequester,
            hasError = true,
            text = searchText,
        )
    }

    // The constant key starts this collection once and keeps it alive for as long as the
    // composable stays in composition, so recomposition does not restart it.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        viewModel.effect.onEach { effect ->
            when (effect) {
                is Effect.ClearError -> errorState.value = null
                is Effect.Error -> errorState.value = effect.error
                is Effect.Navigate -> onNavigation(effect.screen)
                is Effect.NavigatePhase2 -> onNavigationPhase2(effect.screen)
                is Effect.SnackbarError -> showErrorSnackbar(
                    effect.error.errorMessage,
                    coroutineScope,
                    snackbarHostState,
                )
            }
        }.collect()
    }

    // Read once per composition, so the lambdas below capture this snapshot, while
    // searchTrailingIcon reads viewModel.viewState.value again when it runs.
    val viewState = viewModel.viewState.value
    val focusManager = LocalFocusManager.current

    // Each text change cancels the previous run. Outside the main list, typing "a" then "ab"
    // within 500 ms cancels the "a" run during its delay, so only "ab" reaches
    // onSearchTextChanged.
    LaunchedEffect(searchState.text) {
        // Text is forwarded only while searchState reports it as dirty.
        if (searchState.isTextDirty) {
            searchText = searchState.text
            // Debounce typing except on the main providers list
            if (viewState !is HealthServiceProvidersState) delay(500)
            onSearchTextChanged(searchState.text)
        }
    }

    // Other view states have no suggestions, so they get an empty list.
    val suggestedExpertises =
        (viewState as? HealthServiceProvidersState)?.suggestedExpertises ?: listOf()

    // Shared by the search button and the trailing icon, so both send the same event and both drop
    // focus.
    val onSearchClickedOnlyViewModel = {
        viewModel.setEvent(HealthServiceProvidersContract.Event.SearchClicked(searchState.text))
        focusManager.clearFocus()
    }

    // The sheet content receives the sheet state, the current filter and the screen body to wrap,
    // so each screen type decides how its filter sheet surrounds the list.
    filterBottomSheetContent(
        sheetState,
        filterState.value,
        {
            HealthServiceContentScreen(
                showHamburgerMenu = showHamburgerMenu,
                screenType = healthServiceProvidersScreenType,
                itemsPagingData = viewModel.items,
                filter = filterState.value,
                showFilter.value,
                sheetState = sheetState,
                searchState = searchState,
                onPermissionRequest = onPermissionRequest,
                listItem = listItem,
                error = errorState.value,
                snackbarHostState = snackbarHostState,
                onSearchClicked = { onSearchClickedOnlyViewModel() },
                onSearchTrailingIconClicked = {
                    if (viewState is HealthServiceProvidersState) {
                        // On the main providers list, the dirty flag is cleared and the keyboard
                        // hidden before the search event is sent. Other states only send the
                        // event.
                        searchState.clearDirty()
                        keyboardController?.hide()
                        onSearchClickedOnlyViewModel()
                    } else onSearchClickedOnlyViewModel()
                },
                onEvent = { viewModel.setEvent(it) },
                onNavigation = onNavigation,
                showMap = showMap,
                mapPoints = mapPoints,
                showMyLocation = showMyLocation,
                otherFilterData = otherFilterData,
                isNotClusterScreen = isNotClusterScreen,
                suggestedExpertises = suggestedExpertises,
                searchTrailingIcon = {
                    if (viewModel.viewState.value is HealthServiceProvidersState && searchText.isNotEmpty()) {
                        // The clear icon appears only on the main providers list while search text
                        // is non-empty; otherwise the search icon is shown.
                        Icon(
                            imageVector = Icons.Filled.Clear,
                            contentDescription = "Delete icon",
                        )
                    } else {
                        Icon(
                            Icons.Filled.Search,
                            "Search icon",
                        )
                    }
                },
            )
        },
    )
}
