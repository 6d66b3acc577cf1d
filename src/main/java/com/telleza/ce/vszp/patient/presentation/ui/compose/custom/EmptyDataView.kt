/*
 * Two composables fill their parent when a screen has no data to show. One centres a single string
 * resource as paragraph text. The other puts a heading above a second line that runs the caller's
 * onClick when tapped.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer16
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH3
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextH4
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.TextParagraph3

@Composable
fun EmptyDataView(idRes: Int, modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so fillMaxSize and the 24dp horizontal inset
    // are added after whatever the caller supplied.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp),
        contentAlignment = Alignment.Center,
    ) {
        // stringResource resolves idRes for the current configuration, so idRes must be a string
        // resource id.
        TextParagraph3(text = stringResource(idRes))
    }
}

@Composable
fun AnnotatedClickableEmptyDataView(
    idRes: Int,
    boldRes: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {

    // Content is pinned to the top with 76dp of vertical padding rather than centred as in
    // EmptyDataView.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(vertical = 76.dp, horizontal = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TextH3(
            stringResource(idRes), style = MaterialTheme.typography.h3.copy(
                color = MaterialTheme.colors.onPrimary,
            )
        )
        Spacer16()
        // Only this second line has the clickable modifier. Both lines take the h3 typography and
        // differ only in colour: onPrimary above, secondary here.
        TextH4(stringResource(boldRes),
            modifier = Modifier.clickable { onClick() },
            style = MaterialTheme.typography.h3.copy(
                color = MaterialTheme.colors.secondary
            ))

    }
}
