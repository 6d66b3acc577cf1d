/*
 * Draws a bottom navigation bar with one item for each menu item state, in list order. An item is
 * marked selected when its destination's screen type equals the given screen type, and a tap
 * passes that item's destination screen to the callback. Items with a positive badge count get a
 * pink badge showing the count over the icon. Icon and label are tinted through currentColor(),
 * while the item gets the secondary color when selected and neutral50 otherwise.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telleza.ce.vszp.patient.presentation.model.MainBottomMenuItemState
import com.telleza.ce.vszp.patient.presentation.theme.VszpTheme
import com.telleza.ce.vszp.patient.presentation.theme.currentColor
import com.telleza.ce.vszp.patient.presentation.theme.label5
import com.telleza.ce.vszp.patient.presentation.theme.neutral50
import com.telleza.ce.vszp.patient.presentation.theme.pink
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen
import com.telleza.ce.vszp.patient.presentation.ui.ScreenType
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.BasicIcon
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel5
import com.telleza.ce.vszp.patient.presentation.utils.extension.nonScaledSp

/**
 * Selection compares values with ==, so a null type selects only items whose destination
 * screenType is also null. Two items sharing a screen type would both show as selected.
 */
@Composable
fun BottomNavigationMenu(
    type: ScreenType?,
    items: List<MainBottomMenuItemState>,
    onNavigation: (Phase2Screen) -> Unit,
) {
    // requiredHeight fixes the bar at 56dp even when the parent's constraints differ, and the bar
    // is aligned to the bottom of that box.
    Box(modifier = Modifier.requiredHeight(56.dp), contentAlignment = Alignment.BottomCenter) {
        VszpBottomNavigation(
            backgroundColor = MaterialTheme.colors.background,
            elevation = 14.dp
        ) {
            // An empty list draws the bar with no items.
            items.forEach { state ->
                BottomNavigationItem(
                    selected = type == state.destinationScreen.screenType,
                    onClick = { onNavigation(state.destinationScreen) },
                    icon = {
                        if (state.badgeCount > 0) {
                            // The badge appears only for counts above zero, so zero or negative
                            // counts fall through to the plain icon. For example, a count of 3
                            // shows "3" with the content description "3 new messages".
                            BadgedBox(
                                badge = {
                                    Badge(
                                        modifier = Modifier.padding(top = 2.dp),
                                        backgroundColor = pink,
                                        content = {
                                            Text(
                                                text = state.badgeCount.toString(),
                                                modifier = Modifier
                                                    .semantics {
                                                        // This spoken description is a fixed English string,
                                                        // unlike the title, which comes from a string
                                                        // resource.
                                                        contentDescription = "${state.badgeCount} new messages"
                                                    },
                                                fontSize = 11.sp.nonScaledSp
                                            )
                                        })
                                }
                            ) {
                                // The icon's content description reuses the item's title resource,
                                // the same text shown in the label.
                                BasicIcon(
                                    resId = state.iconRes,
                                    contentDescription = stringResource(id = state.titleRes),
                                    tint = currentColor()
                                )
                            }
                        } else {
                            // Same icon as in the badged branch, just without the badge wrapper.
                            BasicIcon(
                                resId = state.iconRes,
                                contentDescription = stringResource(id = state.titleRes),
                                tint = currentColor()
                            )
                        }
                    },
                    label = {
                        TextLabel5(
                            text = stringResource(id = state.titleRes),
                            style = label5.copy(color = currentColor()),
                            singleLine = true,
                            ignoreFontScale = true
                        )
                    },
                    selectedContentColor = MaterialTheme.colors.secondary,
                    unselectedContentColor = neutral50
                )
            }
        }
    }
}

@Preview
@Composable
fun BottomNavigationMenuPreview() {
    // The preview gives the theme empty content, so none of the menu is drawn.
    VszpTheme {}
}
