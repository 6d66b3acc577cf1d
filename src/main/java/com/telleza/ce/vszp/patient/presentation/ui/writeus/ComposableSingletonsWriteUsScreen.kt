/*
 * Holds a composable label for the write-us area picker. It shows the choose-area string with 16
 * dp start padding and 22 dp top and bottom padding. The padding is added to whatever modifier the
 * caller supplies, so the caller's own settings stay in effect.
 */
package com.telleza.ce.vszp.patient.presentation.ui.writeus

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextLabel1

/**
 * As a Kotlin object, this is initialised once, so every caller shares the same lambda instance.
 */
@Suppress("ktlint")
internal object `ComposableSingletons$WriteUsScreenKt` {
    // Label content of the area picker on the write-us screen.
    val `lambda-1`: @Composable RowScope.(modifier: Modifier) -> Unit = { modifier ->
        val s = stringResource(id = R.string.write_us_choose_area)
        TextLabel1(
            text = s,
            modifier = modifier.padding(
                start = 16.dp,
                top = 22.dp,
                bottom = 22.dp
            )
        )
    }
}
