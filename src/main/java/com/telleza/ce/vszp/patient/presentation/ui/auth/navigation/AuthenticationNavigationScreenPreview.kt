/*
 * Renders the authentication navigation screen for the IDE preview, with the language fixed to
 * Slovak.
 */
package com.telleza.ce.vszp.patient.presentation.ui.auth.navigation

import androidx.compose.runtime.Composable
import com.telleza.ce.vszp.patient.presentation.ui.auth.ComponentPreview
import com.telleza.ce.vszp.patient.presentation.model.LanguageType

@ComponentPreview
@Composable
private fun AuthenticationNavigationScreenPreview() {
    // Empty lambdas turn each callback argument into a no-op, and the last argument is null.
    AuthenticationNavigationScreen(
        {},
        {},
        {},
        LanguageType.SLOVAK,
        null
    )
}
