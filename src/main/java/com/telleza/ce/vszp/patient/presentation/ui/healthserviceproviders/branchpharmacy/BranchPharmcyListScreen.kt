package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.branchpharmacy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.feature.healthserviceproviders.domain.model.HealthServiceProviderType
import com.telleza.ce.vszp.patient.generic.enumerator.domain.model.AreaEnumeratorModel
import com.telleza.ce.vszp.patient.presentation.model.BranchPharmacyState
import com.telleza.ce.vszp.patient.presentation.model.FilterData
import com.telleza.ce.vszp.patient.presentation.model.HealthServiceFilterState
import com.telleza.ce.vszp.patient.presentation.theme.neutral50Alpha60
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.Screen
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.HealthServiceProviderItemRow
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersContract
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersFragment
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersViewModel
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.compose.HealthServiceProvidersScreen

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun BranchPharmacyListScreen(
  viewModel: HealthServiceProvidersViewModel<
    HealthServiceProvidersContract.State.BranchPharmacyListState,
    HealthServiceFilterState.BranchPharmacyFilterState,
    List<AreaEnumeratorModel>>,
  onNavigation: (Screen) -> Unit,
  onNavigationPhase2: (Phase2Screen) -> Unit,
  controller: SoftwareKeyboardController?,
  onPermissionRequest: () -> Unit,
  healthServiceProvidersScreenType: HealthServiceProvidersFragment.HealthServiceProvidersScreenType<*, HealthServiceFilterState.BranchPharmacyFilterState>,
  showMyLocation: Boolean?,
  isNotClusterScreen: Boolean,
  returnBranchItem: (BranchPharmacyState) -> Unit = {},
  onSearchTextChanged: (value: String) -> Unit
) {

  // Unchecked cast. It throws ClassCastException unless the view model currently holds a
  // BranchPharmacyListState, so this screen must only be used with a view model in that state.
  val viewState =
    viewModel.viewState.value as HealthServiceProvidersContract.State.BranchPharmacyListState

  // Restricts the shared providers screen to pharmacies only.
  val filterData =
    FilterData(listOf(HealthServiceProviderType.Pharmacy), true)

  // The sheet reads viewState again rather than reusing the local above, so it uses the value
  // current when the sheet content composes.
  HealthServiceProvidersScreen(
    viewModel = viewModel,
    onNavigation = onNavigation,
    onNavigationPhase2 = onNavigationPhase2,
    false,
    controller = controller,
    healthServiceProvidersScreenType = healthServiceProvidersScreenType,
    onPermissionRequest = onPermissionRequest,
    mapPoints = viewState.mapPoints,
    // The map is shown on every screen type except the branch list
    isMapAvailable = healthServiceProvidersScreenType !is HealthServiceProvidersFragment.HealthServiceProvidersScreenType.Branch,
    showMyLocation = showMyLocation,
    filterData = filterData,
    isNotClusterScreen = isNotClusterScreen,
    onSearchTextChanged = onSearchTextChanged,
    bottomSheetContent = { sheetState, filter, content ->

      BottomSheetContent(
        sheetState = sheetState,
        filter = filter,
        onFilterConfirmed = { filterState ->
          branchPharmacyFilterConfirmHandler(viewModel)(filterState)
        },
        viewState = viewModel.viewState.value as HealthServiceProvidersContract.State.BranchPharmacyListState,
        content = {
          content()
        }
    )},
    healthServiceProviderItem = { item, _ ->
      HealthServiceProviderItemRow(
        model = item,
        onItemClicked = branchPharmacyItemClickHandler(viewModel, returnBranchItem, onNavigation),
        onItemContentClicked = branchPharmacyItemContent(viewModel),
      )
    }
  )
}

/**
 * Wraps the screen content in a modal sheet whose body edits the branch pharmacy filter. A
 * confirmed filter is passed to onFilterConfirmed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BottomSheetContent(
  sheetState: ModalBottomSheetState,
  viewState: HealthServiceProvidersContract.State.BranchPharmacyListState,
  filter: HealthServiceFilterState.BranchPharmacyFilterState,
  onFilterConfirmed: (isFilterConfirmed: HealthServiceFilterState.BranchPharmacyFilterState) -> Unit,
  content: @Composable () -> Unit,
) {

  // Keyed on filter, so the local selection is thrown away and rebuilt whenever a new filter
  // arrives. The list has at most one entry, and it is empty when no area is selected.
  val selectedAreaListState = remember(filter) {
    mutableStateOf(listOfNotNull(filter.selectedArea))
  }

  // Drag handle shown at the top of the sheet
  val modifier = remember {
    // Built once and kept across recompositions, because it takes no keys and has no inputs that
    // change.
    Modifier
      .width(32.dp)
      .height(4.dp)
      .clip(RoundedCornerShape(12.dp))
      .background(neutral50Alpha60)
  }

  // The scrim uses the same color as the drag handle.
  ModalBottomSheetLayout(
    sheetContent = {
      BoxWithConstraints {
        BottomSheetBodyContent(
          modifier = modifier,
          sheetState = sheetState,
          onFilterConfirmed = onFilterConfirmed,
          filter = filter,
          selectedAreaListState = selectedAreaListState,
          viewState = viewState
        )
      }
    },
    sheetState = sheetState,
    sheetShape = RoundedCornerShape(
      topStart = 16.dp,
      topEnd = 16.dp
    ),
    scrimColor = neutral50Alpha60,
    content = content,
  )
}
