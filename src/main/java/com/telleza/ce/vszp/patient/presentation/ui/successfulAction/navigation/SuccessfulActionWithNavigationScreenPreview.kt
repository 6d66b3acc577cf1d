/*
 * Previews the navigating success screen with a no-op effect handler, so pressing its button does
 * nothing.
 */
package com.telleza.ce.vszp.patient.presentation.ui.successfulAction.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

@Preview
@Composable
fun SuccessfulActionWithNavigationScreenPreview() {
    // Both the button target and the inNavigation screen are set to the contacts screen, and the
    // authentication success strings fill every text field.
    SuccessfulActionWithNavigationScreen(
        onEffect = {},
        content = SuccessfulActionWithNavigationFragment.ContentWithNavigation(
            titleRes = R.string.auth_success_title,
            messageRes = R.string.auth_success_explanation,
            navigationMessageRes = R.string.auth_success_explanation,
            buttonRes = R.string.auth_success_explanation,
            screen = Phase2Screen.Contacts.ContactsScreen(),
            inNavigation = Phase2Screen.Contacts.ContactsScreen()
        )
    )
}
