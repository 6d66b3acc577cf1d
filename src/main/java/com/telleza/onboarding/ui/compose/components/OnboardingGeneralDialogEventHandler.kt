/*
 * Declares one callback, onDismiss, for implementers to handle the dismissal of a general dialog.
 */
package com.telleza.onboarding.ui.compose.components

interface OnboardingGeneralDialogEventHandler {
    fun onDismiss()
}
