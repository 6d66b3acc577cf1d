/*
 * Adds positive and negative click callbacks to the general onboarding dialog handler.
 */
package com.telleza.onboarding.ui.compose.components

interface CancelOnboardingEventHandler : OnboardingGeneralDialogEventHandler {
    fun onPositiveClick()
    fun onNegativeClick()
}
