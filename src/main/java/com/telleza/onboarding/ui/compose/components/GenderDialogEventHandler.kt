/*
 * Adds a gender-selection callback to the general dialog event handler.
 */
package com.telleza.onboarding.ui.compose.components

import com.telleza.onboarding.data.model.GenderType

interface GenderDialogEventHandler : OnboardingGeneralDialogEventHandler {
    fun onGenderClicked(gender: GenderType)
}
