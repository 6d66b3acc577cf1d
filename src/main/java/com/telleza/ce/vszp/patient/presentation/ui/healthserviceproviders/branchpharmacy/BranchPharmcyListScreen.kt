/*
 * Builds the branch and pharmacy list screen by handing the shared HealthServiceProvidersScreen
 * three things: the current map points, a region filter bottom sheet and a row renderer for each
 * list item. The view model's state is read as BranchPharmacyListState. The sheet keeps a local
 * single-region choice, seeded from the active filter. Confirming that choice copies the filter
 * with the chosen region and sends a FilterChanged event. Tapping a row either returns the item to
 * the caller and navigates back, or sends ItemSelected, depending on whether the screen type is
 * Branch with returnData set.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.branchpharmacy

import androidx.compose.foundation.background
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.compose.FilterSection
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.SelectableView
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.Group
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.BottomSheetFilterFooter
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.R
import androidx.compose.ui.Alignment
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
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

/**
 * The view model's state must be a BranchPharmacyListState whenever this recomposes, because both
 * reads of it use an unchecked cast that throws ClassCastException on any other state subtype.
 */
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

  val viewState =
    viewModel.viewState.value as HealthServiceProvidersContract.State.BranchPharmacyListState

  // The provider type list passed as other filter data is fixed to Pharmacy here, whatever the
  // screen type.
  val filterData =
    FilterData(listOf(HealthServiceProviderType.Pharmacy), true)

  // The filter sheet lambda reads viewState from the view model again each time it runs, instead
  // of reusing the value captured above. The returnData flag for row clicks uses a safe cast, so
  // any screen type other than Branch yields null, and null == true gives false, which selects the
  // view model path.
  HealthServiceProvidersScreen(
    viewModel = viewModel,
    onNavigation = onNavigation,
    onNavigationPhase2 = onNavigationPhase2,
    false,
    keyboardController = controller,
    healthServiceProvidersScreenType = healthServiceProvidersScreenType,
    onPermissionRequest = onPermissionRequest,
    mapPoints = viewState.mapPoints,
    // The map is shown on every screen type except the branch list
    showMap = healthServiceProvidersScreenType !is HealthServiceProvidersFragment.HealthServiceProvidersScreenType.Branch,
    showMyLocation = showMyLocation,
    otherFilterData = filterData,
    isNotClusterScreen = isNotClusterScreen,
    onSearchTextChanged = onSearchTextChanged,
    filterBottomSheetContent = { sheetState, filter, content ->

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
    listItem = { item, _ ->
      HealthServiceProviderItemRow(
        item = item,
        onItemClicked = branchPharmacyItemClickHandler(viewModel, returnBranchItem, onNavigation,
          (healthServiceProvidersScreenType as? HealthServiceProvidersFragment.HealthServiceProvidersScreenType.Branch)?.returnData == true),
      )
    }
  )
}

/**
 * Wraps the caller's content in a modal sheet whose body is the region filter. The caller owns
 * sheetState, so showing or hiding the sheet is driven from outside.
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

  // Keyed on filter, so each new filter object resets the local choice to that filter's
  // selectedArea. listOfNotNull turns a null selectedArea into an empty list and a set one into a
  // one-element list. Picks made but not confirmed survive a dismiss only while the filter stays
  // the same.
  val selectedAreaListState = remember(filter) {
    mutableStateOf(listOfNotNull(filter.selectedArea))
  }

  // Drag handle shown at the top of the sheet
  val modifier = remember {
    // Remembered with no key, so this drag-handle modifier is built once and reused on every
    // recomposition.
    Modifier
      .width(32.dp)
      .height(4.dp)
      .clip(RoundedCornerShape(12.dp))
      .background(neutral50Alpha60)
  }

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

/**
 * Region choice of the branch/pharmacy filter: at most one region, kept locally until the footer
 * action confirms it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BottomSheetBodyContent(
  modifier: Modifier,
  sheetState: ModalBottomSheetState,
  onFilterConfirmed: (HealthServiceFilterState.BranchPharmacyFilterState) -> Unit,
  filter: HealthServiceFilterState.BranchPharmacyFilterState,
  selectedAreaListState: MutableState<List<AreaEnumeratorModel>>,
  viewState: HealthServiceProvidersContract.State.BranchPharmacyListState
) {
  // The body is capped at 600dp. Only the region list in the inner column can shrink, so the
  // handle and footer keep their space once the cap is reached.
  Column(
    modifier = Modifier.heightIn(0.dp, 600.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Spacer16()
    // The shared handle modifier is combined with horizontal centering inside the Column.
    Box(modifier = modifier.align(Alignment.CenterHorizontally))
    Spacer16()
    // Using weight with fill set to false means the list takes only the height it needs, up to
    // whatever remains under the cap, and it scrolls past that.
    Column(modifier = Modifier
      .weight(1f, false)
      .verticalScroll(rememberScrollState())) {
      FilterSection(sectionTitle = R.string.loyalty_program_partner_list_filter_region) {
        // Selection is shown from the local state, not from filter, so highlights change before
        // anything is confirmed.
        Group(
          items = viewState.regionList,
          selectedItems = selectedAreaListState.value,
          modifier = Modifier.padding(horizontal = 20.dp),
          horizontalArrangement = 8.dp,
          verticalArrangement = 8.dp
        ) { item, selected ->
          SelectableView(item.name, selected) {
            // Toggling keeps at most one region. With [A] selected, tapping B gives [B], and
            // tapping B again gives an empty list.
            selectedAreaListState.value = if (selected) emptyList() else listOf(item)
          }
        }
      }
    }
    Spacer12()
    // getOrNull(0) maps an empty choice to null, so confirming with nothing selected clears
    // selectedArea. copy keeps every other field of the current filter unchanged.
    BottomSheetFilterFooter(
      sheetState = sheetState,
      cornerRadius = 16.dp,
      action = {
        onFilterConfirmed(filter.copy(selectedArea = selectedAreaListState.value.getOrNull(0)))
      }
    )
    Spacer24()
  }
}

/**
 * A confirmed filter replaces the view model's filter.
 */
private fun branchPharmacyFilterConfirmHandler(
  viewModel: HealthServiceProvidersViewModel<*, HealthServiceFilterState.BranchPharmacyFilterState, *>
): (HealthServiceFilterState.BranchPharmacyFilterState) -> Unit = { filterState ->
  viewModel.setEvent(HealthServiceProvidersContract.Event.FilterChanged(filterState))
}

/**
 * On a list opened to pick a branch (returnData) the item goes back to whoever picks it (returnBranchItem) and the list
 * closes; otherwise the view model opens its detail.
 */
private fun branchPharmacyItemClickHandler(
  viewModel: HealthServiceProvidersViewModel<*, HealthServiceFilterState.BranchPharmacyFilterState, *>,
  returnBranchItem: (BranchPharmacyState) -> Unit,
  onNavigation: (Screen) -> Unit,
  returnData: Boolean
): (BranchPharmacyState) -> Unit = { item ->
  if (returnData) {
    // The item is handed back before the back navigation, so the receiver gets it while this
    // screen is still on the stack.
    returnBranchItem(item)
    onNavigation(Screen.Back)
  } else {
    // In this branch nothing is returned and no navigation happens here, and what follows is up to
    // the view model's handling of ItemSelected.
    viewModel.setEvent(HealthServiceProvidersContract.Event.ItemSelected(item))
  }
}
