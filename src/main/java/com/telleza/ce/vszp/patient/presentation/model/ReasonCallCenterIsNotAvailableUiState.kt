/*
 * Lists the reasons the call center cannot be reached. Each reason gives a title and text resource
 * plus composable content. The content runs inside a ColumnScope and receives a composable from
 * its caller, which it may place in its own layout.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.R

enum class ReasonCallCenterIsNotAvailableUiState(
    @StringRes val titleRes: Int,
    @StringRes val textRes: Int,
    val content: @Composable ColumnScope.(@Composable () -> Unit) -> Unit
) {
    /**
     * Each reason takes its content lambda from its own getter on
     * ComposableSingletonsContactUsUiModelsKt. Changing a reason's layout therefore means changing
     * what that getter returns.
     */
    OPENING_HOURS(
        titleRes = R.string.contact_us_call_center_error_working_hours_title,
        textRes = R.string.contact_us_call_center_error_working_hours_text,
        content = ComposableSingletonsContactUsUiModelsKt.getOpeningHoursContent()
    ),
    HOLIDAY(
        titleRes = R.string.contact_us_call_center_error_holiday_title,
        textRes = R.string.contact_us_call_center_error_holiday_text,
        content = ComposableSingletonsContactUsUiModelsKt.getHolidayContent()
    ),
    GENERAL(
        titleRes = R.string.contact_us_call_center_error_general_title,
        textRes = R.string.contact_us_call_center_error_general_text,
        content = ComposableSingletonsContactUsUiModelsKt.getGeneralContent()
    )
}
