/*
 * Draws a clickable more icon in a row, but only when the payer screen state has payer data; taps
 * go to the caller's callback.
 */
package com.telleza.ce.vszp.patient.presentation.ui.insurancePayers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.MoreIcon

@Composable
fun RowScope.MoreMenuIcon(state: MyInsurancePayersContract.State, onMoreClicked: () -> Unit) {
    // While insurancePayerData is null, nothing is emitted and the row gets no icon.
    state.insurancePayerData?.let {
        MoreIcon(
            modifier = Modifier.clickable(onClick = onMoreClicked)
        )
    }
}
