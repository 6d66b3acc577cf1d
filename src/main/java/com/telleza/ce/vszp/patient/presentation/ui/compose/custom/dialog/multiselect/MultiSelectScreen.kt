/*
 * Draws a full-screen, dimmed dialog that lists sections of selectable items, each with a header
 * that can collapse it and that shows how many of its items are selected. Selection lives in the
 * incoming state. Tapping an item only reports an OnItemClicked event through onEvent, so the
 * caller must update the state for the checkmarks to change. Only the expanded or collapsed state
 * of each section is kept locally. The close icon and the footer buttons hand control back through
 * onCancel and onSubmit.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom.dialog.multiselect

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.bernRed
import com.telleza.ce.vszp.patient.presentation.theme.blackAlpha32
import com.telleza.ce.vszp.patient.presentation.theme.lightGray
import com.telleza.ce.vszp.patient.presentation.theme.verditer
import com.telleza.ce.vszp.patient.presentation.theme.white
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer24

import java.io.Serializable

/**
 * Lays out the close icon, then every section in state order, then the footer, all in one
 * scrolling column. The close icon and the footer's cancel text both call the same onCancel.
 */
@Composable
fun <T : Serializable> MultiSelectDialogScreen(
    state: MultiSelectContract.State<Serializable>,
    onEvent: (MultiSelectContract.Event) -> Unit,
    onSubmit: () -> Unit,
    onCancel: () -> Unit,
) {
    // Fills the screen with a translucent black backdrop and centres the dialog card on it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(blackAlpha32)
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        // Modifier order matters here: the padding comes before the background, so a 16dp margin
        // around the white card still shows the backdrop. The scroll also comes before the
        // background, so the card scrolls as a whole when there are many sections.
        Column(
            modifier = Modifier
                .padding(all = 16.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .background(white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .align(alignment = Alignment.End)
                    .clickable(onClick = onCancel)
                    .padding(8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                BasicIcon(
                    resId = R.drawable.close_menu,
                )
            }
            // All sections share the same onEvent, so the event handler tells them apart by the
            // section carried in each event.
            state.sections.forEach {
                    section -> MultiSelectableSection(
                    section = section, onEvent = onEvent,
                )
            }

            Spacer24()

            Footer(
                onNegativeButtonClicked = onCancel,
                onPositiveButtonClicked = onSubmit
            )
        }
    }
}

@Composable
fun MultiSelectableSection(section: MultiSelectDialog.Section<Serializable>, onEvent: (MultiSelectContract.Event) -> Unit) {

    // Each section starts expanded. This flag is held only in composition, not in state, so it
    // resets if the section leaves composition.
    var isExpanded by remember {
        mutableStateOf(true)
    }

    // Rotates the arrow to 270 degrees while expanded and to 90 degrees while collapsed, animating
    // between the two on each toggle.
    val angleRotate by animateFloatAsState(
        targetValue = if (isExpanded) 270f else 90f
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(lightGray)
            .padding(all = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer16()
        // The count is worked out again on every recomposition. For example, a section titled
        // "Type" with two of five items selected reads "Type (2)".
        Text(
            text = "${section.title} (${section.items.count { it.isSelected } })",
            modifier = Modifier.weight(1f),
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        ClickableImage(
            resId = R.drawable.right_arrow,
            modifier = Modifier
                .padding(8.dp)
                .rotate(angleRotate),
            onClick = { isExpanded = !isExpanded }
        )
    }

    // animateContentSize smooths the change in height when the item rows appear or disappear.
    Column(
        modifier = Modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (isExpanded) {
            // In a multi-select section every tap sends an event. In a single-select section, a
            // tap on the item that is already selected is ignored, so that choice cannot be
            // cleared from here. A tap on an unselected item is reported, and the handler decides
            // what happens to the previous choice. The condition works out to isMultiSelectAllowed
            // || !item.isSelected.
            section.items.forEach { item ->
                SubItem(isSelected = item.isSelected, item = item, modifier = Modifier.clickable(onClick = { if(section.isMultiSelectAllowed || (!section.isMultiSelectAllowed && !item.isSelected)) {
                    onEvent(MultiSelectContract.Event.OnItemClicked(section = section, item = item))
                } }))
            }
        }
    }
}

/**
 * The checkbox icon follows the isSelected argument, not item.isSelected, so callers must pass the
 * two in agreement. The caller's modifier comes before the padding, so the click area covers the
 * whole padded row.
 */
@Composable
private fun <T : Serializable> SubItem(isSelected: Boolean, item: MultiSelectDialog.SectionItem<T>, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(white)
            .padding(all = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        BasicIcon(
            resId = if (isSelected) R.drawable.checked_green else R.drawable.unchecked_green,
            modifier = Modifier
                .padding(horizontal = 16.dp)
        )
        Text(
            text = item.title,
            modifier = Modifier
                .weight(1f),
            color = Color.Black,
            fontSize = 16.sp
        )
    }
}

/**
 * Shows two text buttons of equal width: cancel on the left in bernRed and confirm on the right in
 * verditer.
 */
@Composable
private fun Footer(onNegativeButtonClicked: () -> Unit, onPositiveButtonClicked: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The clickable comes before the vertical padding, so the 12dp above and below the label
        // can also be tapped.
        Text(
            text = stringResource(R.string.common_cancel_filter),
            modifier = Modifier
                .weight(1f)
                .clickable(onClick = onNegativeButtonClicked)
                .padding(vertical = 12.dp),
            color = bernRed,
            textAlign = TextAlign.Center,
        )

        Text(
            text = stringResource(R.string.common_confirm_filter),
            modifier = Modifier
                .weight(1f)
                .clickable(onClick = onPositiveButtonClicked)
                .padding(vertical = 12.dp),
            color = verditer,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The caller's modifiers are applied before clickable, so padding the caller adds, such as the
 * arrow's 8dp, is part of the tap area.
 */
@Composable
private fun ClickableImage(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Image(
        painter = painterResource(id = resId),
        contentDescription = "",
        modifier = modifier.clickable { onClick() }
    )
}
