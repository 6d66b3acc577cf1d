/*
 * Checkbox composables that use the app theme's checkbox colors. VszpCheckbox keeps its own
 * checked state, seeded from isSelected, and reports each toggle to the caller; only the box
 * reacts to taps, not the label beside it. VszpClickableRowCheckbox holds no state: the caller
 * owns isSelected and must feed the new value back from onCheckChanged, and the whole row is one
 * touch target with the checkbox role. Its content lambda receives a function that draws the
 * checkbox with a given modifier, so the caller decides where in the row it goes. The overload
 * taking checked places it first, then a spacer, then the caller's content.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.checkboxColors

@Preview
@Composable
fun VszpCheckboxPreview() {
    VszpTheme {
    }
}

@Composable
fun VszpCheckbox(
    isSelected: Boolean,
    @StringRes title: Int,
    onCheckChanged: (Boolean) -> Unit
) {
    // Remember has no key, so after the first composition a new isSelected from the caller does
    // not reset the displayed state.
    var checkedState by remember { mutableStateOf(isSelected) }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = checkedState,
            onCheckedChange = {
                checkedState = it
                onCheckChanged(it)
            },
            colors = checkboxColors()
        )
        TextH5(title)
    }
}

/**
 * paddingBeforeClickable lies outside the toggleable area and paddingAfterClickable inside it, so
 * only the latter enlarges the touch target; verticalAlignment applies to the checkbox and the
 * content alike.
 */
@Composable
fun VszpClickableRowCheckbox(
    isSelected: Boolean,
    onCheckChanged: (Boolean) -> Unit,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    paddingBeforeClickable: PaddingValues = PaddingValues(0.dp),
    paddingAfterClickable: PaddingValues = PaddingValues(0.dp),
    content: @Composable RowScope.(@Composable (Modifier) -> Unit) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingBeforeClickable)
            .toggleable(
                value = isSelected,
                role = Role.Checkbox,
                onValueChange = onCheckChanged
            )
            .padding(paddingAfterClickable),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = verticalAlignment
    ) {

        // The row handles toggling, so the checkbox itself only displays the state
        content { modifier ->
            Checkbox(
                checked = isSelected,
                onCheckedChange = null,
                modifier = modifier,
                colors = checkboxColors()
            )
        }
    }
}

/**
 * The checkbox at the start of the row and the caller's content after it; contentPadding lies
 * inside the touch target.
 */
@Composable
fun VszpClickableRowCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: @Composable RowScope.() -> Unit
) {
    VszpClickableRowCheckbox(
        isSelected = checked,
        onCheckChanged = onCheckedChange,
        paddingAfterClickable = contentPadding
    ) { checkbox ->
        checkbox(Modifier)
        Spacer24()
        content()
    }
}
