package com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.reportInsurancePeriod

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.ui.insurancePayers.reportInsurancePeriod.ReportInsurancePeriodContract.State

// Screen content with an empty state and no-op handlers
internal val ReportInsurancePeriodPreviewContent: @Composable () -> Unit = {
    ReportIncorrectInsurancePeriodScreen(
        state = State(insuranceRelationships = emptyList()),
        null,
        onEvent = {},
        onNavigation = {},
        onAddAttachmentClicked = {},
        null,
    )
}
