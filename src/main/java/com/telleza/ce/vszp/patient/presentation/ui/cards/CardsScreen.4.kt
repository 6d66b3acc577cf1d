package com.telleza.ce.vszp.patient.presentation.ui.cards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telleza.ce.vszp.patient.domain.model.InsuranceCardModel
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.LoadingContentBar
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ContentNotAvailable

// Picks the insurance card content: a loading bar while loading, the data view,
// the not-insured view, or a not-available message for failures.
@Composable
private fun InsuranceCardSessionContent(
    viewState: ScreenState,
    insuranceCardState: InsuranceCardState,
    onReloadClicked: () -> Unit,
    onDetailClick: (InsuranceCardModel, InsuranceCardState.InsuranceCardDataState) -> Unit
) {
    // The loading check runs before the type dispatch, so any state that reports loading shows
    // only the bar, whatever its subtype.
    if (insuranceCardState.isLoading()) {
        LoadingContentBar(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
        )
        return
    }
    // State types not matched below render nothing.
    when (insuranceCardState) {
        is InsuranceCardState.InsuranceCardDataState -> InsuranceCardSessionDataContent(
            viewState = viewState,
            insuranceCardState = insuranceCardState,
            onDetailClick = onDetailClick
        )

        is InsuranceCardState.InsuranceCardNotInsuredState -> {
            InsuranceCardSessionNotInsuredContent(
                insuranceCardState = insuranceCardState
            )
        }

        is InsuranceCardState.InsuranceCardFailedState -> {
            // A null error message is passed as an empty string, so the failure view always
            // receives text.
            ContentNotAvailable(onReloadClicked, false, insuranceCardState.errorMessage ?: "")
        }
        else -> {
        }
    }
}
