/*
 * Renders a row of equal-width tabs and highlights the one equal to the active tab with a color
 * and an underline. TabBar settles its aliased parameters, then emits one TabBarItem per entry and
 * wires each click back to the chosen callback. Selection state stays with the caller, who must
 * pass a new active tab to move the highlight.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.theme.Neutral50
import com.telleza.ce.vszp.patient.presentation.theme.Primary60

@Composable
fun <T : TabBarItem> TabBar(
    allTabs: List<T>? = null,
    activeTab: T? = null,
    style: TextStyle = MaterialTheme.typography.h5,
    tabs: List<T>? = null,
    states: List<T>? = null,
    selectedTab: T? = null,
    currentState: T? = null,
    textStyle: TextStyle? = null,
    action: ((T) -> Unit)? = null,
    onStateClick: ((T) -> Unit)? = null,
    onTabClicked: (T) -> Unit = {}
) {
    // Callers name the tabs, the active tab, the text style and the click in other words too.
    val allTabs = allTabs ?: tabs ?: states.orEmpty()
    // Earlier aliases win. If all three are null, no tab matches, so none is highlighted.
    val activeTab = activeTab ?: selectedTab ?: currentState
    val style = textStyle ?: style
    // The default onTabClicked does nothing, so taps are ignored when no callback is given.
    val onTabClicked = action ?: onStateClick ?: onTabClicked
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1f splits the width evenly, so three tabs get a third each. Selection compares
        // each tab to the active tab with equals.
        allTabs.forEach { tab ->
            TabBarItem(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                title = tab.getTabTitle(),
                style = style,
                isSelected = tab == activeTab,
                onClicked = { onTabClicked(tab) }
            )
        }
    }
}

@Composable
fun TabBarItem(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    title: String,
    style: TextStyle = MaterialTheme.typography.h5,
    isSelected: Boolean,
    onClicked: () -> Unit
) {
    // The click target wraps the caller's modifier, so any padding passed in stays tappable.
    // Role.Tab tells accessibility services that the box is a tab.
    Box(
        modifier = Modifier
            .clickable(onClick = onClicked, role = Role.Tab)
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        // Copying the style keeps its font and size and changes only the color.
        PlainText(
            title,
            style.copy(color = if (isSelected) Primary60 else Neutral50),
            textModifier,
            TextAlign.Center
        )
        if (isSelected) {
            // A 2.dp full-width bar pinned to the bottom edge marks the selected tab.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart),
                color = Primary60,
                thickness = 2.dp,
                startIndent = 0.dp
            )
        }
    }
}

@Preview
@Composable
fun TabBarPreview() {
    // The second of the three entries is shown as active.
    val list = TabBarPreviewTabType.values().asList()
    TabBar(allTabs = list, activeTab = list[1], onTabClicked = {})
}
