/*
 * Renders a navigation item's title as centred, single-line text filling the available width, for
 * use as composable content.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.navigation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel5

internal class NavigationItemLabel(
    private val item: NavigationItem
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        TextLabel5(
            text = stringResource(id = item.titleRes),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            singleLine = true
        )
    }
}
