/*
 * Holds the side effect of the navigating success screen: one request to go to a Phase2Screen.
 */
package com.telleza.ce.vszp.patient.presentation.ui.successfulAction.navigation

import com.telleza.ce.core.base.ViewSideEffect
import com.telleza.ce.vszp.patient.presentation.ui.Phase2Screen

sealed class SuccessfulActionWithNavigationContract  {
    sealed class Effect : ViewSideEffect {
        data class Navigate(val screen: Phase2Screen) : Effect()
    }
}
