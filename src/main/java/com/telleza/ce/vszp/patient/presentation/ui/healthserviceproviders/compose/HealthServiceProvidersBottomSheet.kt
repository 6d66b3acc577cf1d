/*
 * Shows a modal bottom sheet where the user picks any number of expertise groups and at most one
 * area, and hands a copy of the incoming filter with those picks to onFilterConfirmed. The picks
 * live in local state that starts from filter and starts over whenever a different filter arrives.
 * Taps in the two Group sections change only that local state; the only call to onFilterConfirmed
 * is inside the action given to BottomSheetFilterFooter. The sheet stacks a drag handle, a
 * scrollable middle holding both sections, and the footer, while the caller's content is drawn
 * behind the sheet.
 */
package com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.HealthServiceFilterState.HealthServiceProvidersFilterState
import com.telleza.ce.vszp.patient.presentation.theme.neutral50Alpha60
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.BottomSheetFilterFooter
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.Group
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.SelectableView
import com.telleza.ce.vszp.patient.presentation.ui.healthserviceproviders.HealthServiceProvidersContract

@Composable
@OptIn(ExperimentalMaterialApi::class)
fun HealthServiceProvidersBottomSheetContent(
    sheetState: ModalBottomSheetState,
    state: HealthServiceProvidersContract.State.HealthServiceProvidersState,
    filter: HealthServiceProvidersFilterState,
    onFilterConfirmed: (HealthServiceProvidersFilterState) -> Unit,
    showHamburgerMenu: Boolean = false,
    content: @Composable () -> Unit
) {

    // Keyed on filter, so the draft selection is thrown away and reseeded from the new filter
    // whenever the caller passes a different one; until then the user's edits survive
    // recomposition.
    var selectedExpertiseGroupList by remember(filter) {
        mutableStateOf(filter.expertiseGroups)
    }
    var selectedAreaList by remember(filter) {
        // The single area is kept as a list so it can feed Group; listOfNotNull turns a null
        // selectedArea into an empty list, and a set area A into [A].
        mutableStateOf(listOfNotNull(filter.selectedArea))
    }

    // Remembered without keys, so this modifier chain is built once and reused on every
    // recomposition.
    val dragHandleModifier = remember {
        Modifier
            .width(32.dp)
            .height(4.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(neutral50Alpha60)
    }
    // Only the top corners are rounded, because the sheet rises from the bottom edge.
    val shape = RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    )

    ModalBottomSheetLayout(sheetContent = {
        BoxWithConstraints {
            // maxHeight comes from BoxWithConstraints, so with 800dp available the column is
            // capped at 720dp. It gets navigation bar padding only when showHamburgerMenu is
            // false.
            Column(
                modifier = Modifier
                    .then(if (!showHamburgerMenu) Modifier.navigationBarsPadding() else Modifier)
                    .heightIn(0.dp, maxHeight * 0.9f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Spacer16()

                Box(modifier = dragHandleModifier.align(Alignment.CenterHorizontally))

                Spacer16()

                // A weight with fill set to false lets this scroll area shrink to fit its content
                // or take only the leftover space, so the footer below stays visible while the
                // sections scroll.
                Column(modifier = Modifier
                    .weight(1f, false)
                    .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {

                    FilterSection(sectionTitle = R.string.nearby_filter_section_title2) {
                        Group(
                            state.filterData.expertiseGroups,
                            selectedExpertiseGroupList,
                            modifier = Modifier.padding(horizontal = 20.dp),
                            horizontalArrangement = 8.dp,
                            verticalArrangement = 8.dp
                        ) { item, selected ->
                            SelectableView(
                                item.value.lowercase(),
                                selected
                            ) {
                                // A new list is built and assigned, not changed in place, so the
                                // state holder sees a new value and recomposes. A selected group
                                // is removed and an unselected one is appended.
                                val updatedSelection = selectedExpertiseGroupList.toMutableList()
                                if (selected) {
                                    updatedSelection.remove(item)
                                } else {
                                    updatedSelection.add(item)
                                }
                                selectedExpertiseGroupList = updatedSelection.toList()
                            }
                        }

                    }

                    Divider()

                    FilterSection(sectionTitle = R.string.loyalty_program_partner_list_filter_region) {
                        Group(
                            items = state.filterData.areaList,
                            selectedItems = selectedAreaList,
                            modifier = Modifier.padding(horizontal = 20.dp),
                            horizontalArrangement = 8.dp,
                            verticalArrangement = 8.dp
                        ) { item, selected ->
                            SelectableView(
                                item.name,
                                selected
                            ) {
                                // Area choice is single-select: tapping an unselected area clears
                                // the list first, so it never holds more than one item. Tapping
                                // the selected area empties the list.
                                val updatedSelection = selectedAreaList.toMutableList()
                                if (selected) {
                                    updatedSelection.remove(item)
                                } else {
                                    updatedSelection.clear() //allow only one
                                    updatedSelection.add(item)
                                }
                                selectedAreaList = updatedSelection
                            }
                        }
                    }

                }

                Spacer12()

                // The action is remembered with the callback, the filter and both selections as
                // keys, so the lambda is rebuilt whenever any of them changes and never sends
                // stale picks.
                BottomSheetFilterFooter(
                    sheetState = sheetState,
                    cornerRadius = 16.dp,
                    action = remember(
                        onFilterConfirmed,
                        filter,
                        selectedAreaList,
                        selectedExpertiseGroupList
                    ) {
                        {
                            // copy keeps every other filter field as it was. getOrNull(0) turns an
                            // empty area list back into a null selectedArea.
                            onFilterConfirmed.invoke(
                                filter.copy(
                                    selectedArea = selectedAreaList.getOrNull(0),
                                    expertiseGroups = selectedExpertiseGroupList
                                )
                            )
                        }
                    }
                )

                Spacer24()

            }
        }
    }, sheetState = sheetState, sheetShape = shape, scrimColor = neutral50Alpha60, content = content)
}
