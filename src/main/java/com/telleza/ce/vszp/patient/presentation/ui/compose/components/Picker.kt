/*
 * Draws an outlined dropdown picker whose header row shows the selected item, or a placeholder
 * when nothing is picked, followed by a chevron. Tapping the header flips a locally remembered
 * expanded flag. While expanded, every other index is listed below the header, each with a divider
 * before it. Picking one passes its index to the callback and collapses the list. The outline
 * takes the error colour, and an error text is shown underneath, whenever errorMessage is
 * non-null.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.compose.material.Divider
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.OutlinedItem

@Composable
fun OutlinedPicker(
    isExpandedInitialValue: Boolean = false,
    selectedIndex: Int? = null,
    onIndexPicked: (Int) -> Unit = {},
    itemsCount: Int = 0,
    errorMessage: String? = null,
    rootContent: @Composable RowScope.(Modifier) -> Unit = {},
    divider: @Composable () -> Unit = { Divider() },
    count: Int? = null,
    value: Int? = null,
    onValueChange: ((Int) -> Unit)? = null,
    onValueChanged: ((Int) -> Unit)? = null,
    label: (@Composable () -> Unit)? = null,
    itemContent: @Composable RowScope.(Int, Modifier) -> Unit,
) {
    // Callers name the count, the selection, the pick action and the header shown while nothing
    // is picked in other words too.
    val itemsCount = count ?: itemsCount
    // Precedence differs from the count: an explicit selectedIndex wins over value. For example,
    // selectedIndex 2 with value 5 selects 2.
    val selectedIndex = selectedIndex ?: value
    // The first non-null handler wins: onValueChange, then onValueChanged, then onIndexPicked.
    val onIndexPicked = onValueChange ?: onValueChanged ?: onIndexPicked
    // A non-null label replaces rootContent entirely, wrapped in a Row that carries the modifier
    // the header passes in.
    val rootContent: @Composable RowScope.(Modifier) -> Unit = if (label != null) { modifier -> Row(modifier) { label() } } else rootContent
    // The initial value is read only on first composition, so later changes to
    // isExpandedInitialValue do not reopen or close the list.
    var isExpanded by remember { mutableStateOf(isExpandedInitialValue) }
    // The animated angle turns the chevron from pointing down (0°) to up (180°) while expanded.
    val rotateState = animateFloatAsState(targetValue = if (isExpanded) 180f else 0f)

    // Any non-null message, even an empty one, switches the outline to the error colour.
    val outlineItemColor = if (errorMessage == null) {
        MaterialTheme.colors.primary
    } else {
        MaterialTheme.colors.error
    }

    OutlinedItem(color = outlineItemColor) {
        Column {
            if (isExpanded) {
                // The header is the same in both branches, and tapping it toggles the expanded
                // state.
                PickerItemWithArrow(
                    rotateState = rotateState,
                    content = { modifier ->
                        selectedIndex?.let { selected ->
                            itemContent(selected, modifier)
                        } ?: rootContent(modifier)
                    },
                    onClick = { isExpanded = !isExpanded }
                )

                (0 until itemsCount).forEach { index ->
                    if (selectedIndex == null || (selectedIndex != index)) {
                        // The selected index is left out. With itemsCount 3 and selection 1, rows
                        // 0 and 2 appear. Each row has its own divider, so one also separates the
                        // header from the first option.
                        divider()
                        // The pick is reported before the list collapses, and the selection itself
                        // is only changed by the caller.
                        PickerItemWithoutArrow(
                            content = { modifier -> itemContent(index, modifier) },
                            onClick = {
                                onIndexPicked(index)
                                isExpanded = false
                            }
                        )
                    }
                }
            } else {
                PickerItemWithArrow(
                    rotateState = rotateState,
                    content = { modifier ->
                        selectedIndex?.let { selected ->
                            itemContent(selected, modifier)
                        } ?: rootContent(modifier)
                    },
                    onClick = { isExpanded = !isExpanded }
                )
            }
        }
    }

    // Placed outside the outline, so the message sits below the bordered box.
    errorMessage?.let { TextFieldError(textError = errorMessage) }
}

/**
 * Weighting the content with 1f makes it fill the spare width, pushing the chevron to the end
 * between two 16-unit gaps.
 */
@Composable
private fun PickerItemWithArrow(
    rotateState: State<Float>,
    content: @Composable RowScope.(Modifier) -> Unit,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        content(Modifier.weight(1f))
        Spacer16()
        BasicIcon(
            resId = R.drawable.ic_chevron_down_dark_green_24,
            modifier = Modifier.rotate(rotateState.value)
        )
        Spacer16()
    }
}

@Composable
private fun PickerItemWithoutArrow(
    content: @Composable RowScope.(Modifier) -> Unit,
    onClick: () -> Unit
) {
    // Option rows pass a plain Modifier and set no vertical centring, unlike the header.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
    ) {
        content(Modifier)
    }
}
