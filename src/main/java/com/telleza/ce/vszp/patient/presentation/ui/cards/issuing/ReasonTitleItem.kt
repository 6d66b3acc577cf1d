/*
 * Composable row for the reason picker that turns the title resource of one reason into text,
 * styled like the user picker rows but with taller vertical padding.
 */
package com.telleza.ce.vszp.patient.presentation.ui.cards.issuing

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.presentation.model.ReasonForIssuingInsuranceCard
import com.telleza.ce.vszp.patient.presentation.theme.label3
import com.telleza.ce.vszp.patient.presentation.theme.primary40

/** Picker row showing the title of the reason at [position]. */
internal class ReasonTitleItem(private val listOfReasons: List<ReasonForIssuingInsuranceCard>) {
    @Composable
    operator fun invoke(
        position: Int,
        modifier: Modifier
    ) {
        Text(
            text = stringResource(listOfReasons[position].title),
            modifier = modifier.padding(
                start = 16.dp,
                top = 25.dp,
                bottom = 25.dp
            ),
            style = label3.copy(color = primary40)
        )
    }
}
