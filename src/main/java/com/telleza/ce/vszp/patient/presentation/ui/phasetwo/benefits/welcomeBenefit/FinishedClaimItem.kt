/*
 * Composable for one finished claim in a lazy list: a 12 dp spacer, then a horizontally padded
 * ClaimCard built from finishedRequests[index]. The click action gets the list and the index
 * rather than the item. The index must be in range, or the lookup throws during composition.
 */
package com.telleza.ce.vszp.patient.presentation.ui.phasetwo.benefits.welcomeBenefit

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.telleza.ce.vszp.patient.presentation.model.WelcomeBenefitMainItemModel
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12

@Composable
internal fun finishedClaimItem(
    finishedRequests: List<WelcomeBenefitMainItemModel>,
    onEventSent: (WelcomeBenefitMainContract.Event) -> Unit,
    index: Int
) {
    Spacer12()
    ClaimCard(
        modifier = Modifier.padding(horizontal = 16.dp),
        uiModel = finishedRequests[index].uiModel,
        onClick = NavigateToFinishedDetailAction(onEventSent, finishedRequests, index)
    )
}
