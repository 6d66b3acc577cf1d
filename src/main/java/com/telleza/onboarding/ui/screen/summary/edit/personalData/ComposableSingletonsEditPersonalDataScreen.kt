package com.telleza.onboarding.ui.screen.summary.edit.personalData

import androidx.compose.runtime.Composable
import com.telleza.onboarding.ui.compose.components.DropdownArrowIcon
import com.telleza.onboarding.ui.compose.components.CalendarIcon

/**
 * Internal use only
 */
internal object ComposableSingletonsEditPersonalDataScreenKt {
    /**
     * Trailing icon of the dropdown fields
     */
    val dropdownTrailingIcon: @Composable () -> Unit = {
        DropdownArrowIcon()
    }

    /**
     * Trailing icon of the date fields
     */
    val dateTrailingIcon: @Composable () -> Unit = {
        CalendarIcon()
    }
}
